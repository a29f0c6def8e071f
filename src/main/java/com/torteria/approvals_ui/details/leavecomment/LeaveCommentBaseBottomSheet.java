/*
 * Connects a bottom-sheet dialog fragment to Hilt injection, with the same attach-time steps as
 * the details base fragment. The first attach builds a Hilt wrapper around the host context. It
 * then injects the concrete leave-comment fragment's members once, through a component created
 * lazily under a lock. getContext, the layout inflater and the default ViewModel factory all route
 * through that wrapper or component.
 */
package com.torteria.approvals_ui.details.leavecomment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class LeaveCommentBaseBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach. Later getContext calls return this same wrapper.
   */
  public ContextWrapper baseContext;

  /**
   * True only when the get-context fix flag is disabled. It lets getContext keep answering after
   * the host context goes null.
   */
  public boolean contextInjected;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile read skips the lock once the manager exists. The second check inside the lock
    // keeps creation to one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void ensureInjected() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with building the wrapper, and not updated afterwards.
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null before attach unless contextInjected keeps the wrapper available.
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
    // Rejects a re-attach to a different activity than the one the existing wrapper was built for.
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
    // Views inflated inside the sheet get a context tied to this fragment's component.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  public void injectIfNeeded() {
    // Members are injected only once, on the first attach.
    if (!injected) {
      // The flag is set before injectFragment is called, so a nested attach during injection does
      // not inject a second time.
      injected = true;
      ((LeaveCommentFragmentInjector) this.generatedComponent()).injectFragment((LeaveCommentFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // Hilt view models are created through the component, and other view models through the super
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Stays true once injection has started, for the life of the instance.
   */
  public boolean injected = false;
}
