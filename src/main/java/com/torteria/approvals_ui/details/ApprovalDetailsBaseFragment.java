/*
 * Connects a data-bound fragment to Hilt dependency injection. On attach, ensureInjected builds a
 * Hilt wrapper around the host context once. injectIfNeeded then has the lazily built component
 * inject the concrete fragment's members, also only once per instance. getContext,
 * onGetLayoutInflater and the default ViewModel factory all go through that wrapper or component.
 * baseContext and injected are set by the attach callbacks, and componentManager is created on
 * first use.
 */
package com.torteria.approvals_ui.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torteria.core_ui.base.SRBaseFragment;
import com.torteria.core_ui.base.SRBaseViewModel;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ApprovalDetailsBaseFragment<Binding extends ViewDataBinding, ViewModel extends SRBaseViewModel> extends SRBaseFragment<Binding, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Null until ensureInjected first runs. After that, every getContext call returns this same
   * wrapper.
   */
  public ContextWrapper baseContext;

  /**
   * Set from the get-context fix flag. When it is true, getContext keeps returning baseContext
   * even after the host context has become null.
   */
  public boolean contextInjected;

  /**
   * Marked volatile so that a manager published inside the lock is seen fully built by other
   * threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The outer check skips the lock once the manager is set, and the
    // inner check stops two threads from each building one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * componentManager calls this at most once per instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void ensureInjected() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null before attach, as a plain fragment would, unless contextInjected says the
    // wrapper should still be served.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureInjected();
    return baseContext;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureInjected();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = baseContext;
    // A repeated attach is accepted only if it targets the same activity the wrapper was built on.
    // A different activity fails this check instead of reusing the old wrapper.
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    ensureInjected();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper ties views inflated by this fragment to its component.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  public void injectIfNeeded() {
    // Members are injected only once, on the first attach.
    if (!injected) {
      injected = true;
      ((ApprovalDetailsFragmentInjector) this.generatedComponent()).injectFragment((ApprovalDetailsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // Wraps the default factory so that Hilt view models are built through the component, with the
    // super factory used for the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Guard for injectIfNeeded. Once set it stays true, so attaching again never injects twice.
   */
  public boolean injected = false;
}
