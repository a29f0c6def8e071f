/*
 * Hilt base for RejectMessageFragment, which its component receives through
 * RejectFragmentInjector.injectFragment. Attaching wraps the host context once and injects once.
 * Injection therefore runs in onAttach, before RejectMessageFragment.onCreate reads
 * rejectionSettings. getContext, the layout inflater and the default view-model factory expose
 * component-aware versions, and the manager is built lazily under componentLock.
 */
package app.rejection;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class RejectFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;
  public boolean disableGetContext;
  public volatile FragmentComponentManager componentManagerInstance;
  public final Object componentLock = new Object();

  private void initializeComponentContext() {
    // Only the first attached context is wrapped; disableGetContext is also fixed from that
    // context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When not attached, returns null unless disableGetContext is set; in that case the earlier
    // wrapper is handed out.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Rejects an attach to a different activity while the wrapper from a previous attach is still
    // held.
    Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile read lets callers skip the lock once the manager has been created.
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectFragment() {
    // Reached from both onAttach overloads; the flag ensures the injector runs once, and it is
    // never cleared.
    if (!injected) {
      injected = true;
      ((RejectFragmentInjector) generatedComponent()).injectFragment((RejectMessageFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with the wrapper gives inflated views the component-aware context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  public boolean injected = false;
}
