/*
 * Hilt base for ScreeningQuestionFragmentV2: it lazily builds a FragmentComponentManager, wraps
 * the host context, and injects the subclass through ScreeningQuestionFragmentInjector at most
 * once per instance. Each onAttach overload calls initContextWrapper before injectFragment, so the
 * wrapper exists before injection. After that, getContext and onGetLayoutInflater hand out wrapped
 * contexts tied to this fragment. The manager is built under componentLock into a volatile field,
 * and the injected flag stops the two onAttach paths from injecting twice.
 */
package com.torteria.people_ui.details.screeningquestions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torteria.core_ui.base.SRBaseFragment;
import com.torteria.core_ui.base.SRBaseViewModel;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ScreeningQuestionBaseFragment<Binding extends ViewDataBinding,
    ViewModel extends SRBaseViewModel>
    extends SRBaseFragment<Binding, ViewModel> implements GeneratedComponentManagerHolder {

  public ContextWrapper contextWrapper;

  /**
   * Taken from FragmentGetContextFix when the wrapper is built; if true, getContext keeps
   * returning the wrapper even after super.getContext() becomes null.
   */
  public boolean contextAttached;

  /**
   * Volatile, so the unlocked null test in componentManager() sees a fully built manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the first inject, so every later call skips injection.
   */
  public boolean injected = false;

  @Override
  public Context getContext() {
    // Return null if no context attached.
    if (super.getContext() == null && !contextAttached) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // The second null test under the lock stops two threads that both saw null from each creating
    // a manager.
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
   * Creates the component manager.
   */
  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Built only once, and the wrapper and contextAttached are both taken from the same
      // super.getContext().
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((ScreeningQuestionFragmentInjector) generatedComponent()).inject(((ScreeningQuestionFragmentV2) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper around the inflater's own context, tied to this fragment.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must not be attached again to a different activity.
    Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    // If both overloads run, this second pass reuses the wrapper and skips injection.
    initContextWrapper();
    injectFragment();
  }
}
