package com.torteria.backoffice.candidates.ui.applications;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects on attach and hands out a wrapped context and inflater tied to this fragment's component
 * manager.
 */
public abstract class HiltApplicationListFragment extends Fragment implements GeneratedComponentManagerHolder {
  public boolean injected = false;

  /**
   * A reference to the Context from getContext() for the associated fragment.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set when the getContext() fix is disabled for this fragment's context.
   */
  public boolean contextAvailable;

  /**
   * The cached ComponentManager for retrieving the component for this fragment.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * A lock to ensure creation of the component manager is done by a single thread.
   */
  public final Object componentManagerLock = new Object();

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ComponentManager. This can be overridden if the ComponentManager goes
   * through another indirection
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Built once from the first attached context; later calls leave both the wrapper and the flag
   * unchanged.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // Both onAttach overloads call this; the flag turns the second call into a no-op.
    if (!injected) {
      injected = true;
      ((ApplicationListFragmentInjector) generatedComponent()).injectFragment(((ApplicationListFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach with the fix enabled, this returns null; with the fix
    // disabled the wrapper cached at attach keeps being returned.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so super.getContext() is set when the wrapper is created.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The clone carries a wrapped context, so views inflated here get a context bound to this
    // fragment.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Re-attaching to a different activity is rejected, since the context wrapper
  // is bound to the first one.
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A first attach has no wrapper yet and always passes; any later one must find the same
    // activity.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
