/*
 * Base fragment that hooks a CandidatePagerFragment into Hilt injection. On attach it wraps the
 * host context in a component-aware context, then injects the fragment through the component
 * exactly once. The component manager is created lazily under a lock and backs generatedComponent.
 * getContext, the layout inflater and the default view model factory all go through the wrapped
 * context or the component, so views and view models made for this fragment can reach injected
 * dependencies.
 */
package com.torteria.people_ui.details.pager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

import com.torteria.core_ui.base.SRBaseFragment;
import com.torteria.core_ui.base.SRBaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltCandidatePagerFragment<Binding extends ViewDataBinding, ViewModel extends SRBaseViewModel> extends SRBaseFragment<Binding, ViewModel> implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public final Object componentLock = new Object();

  /**
   * Guards inject so the component fills the fragment's fields only once, even when both onAttach
   * variants run.
   */
  public boolean injected = false;

  /**
   * Set in initContext from Hilt's flag; when true, getContext keeps returning the wrapped context
   * after the fragment has lost its host context.
   */
  public boolean contextAvailable;

  /**
   * Returns the Context this Fragment is currently associated with. Will return null if the
   * Fragment is not currently associated with a Context.
   */
  @Override
  public Context getContext() {
    // Returns null only when the host context is gone and the flag is false; when the flag is
    // true, initContext has already built componentContext, so the call below leaves it unchanged.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models can be built through the injection component, with
    // the original factory kept as the fallback.
    ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this, factory);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a fragment whose wrapper already holds one activity is
    // attached to a different activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  public final void initContext() {
    if (componentContext == null) {
      // Runs once per fragment instance, so the wrapper keeps the first host context; that is why
      // a later attach to another activity is rejected.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting; the cast below works only when this instance is a
      // CandidatePagerFragment.
      injected = true;
      ((CandidatePagerFragmentInjector) generatedComponent()).injectCandidatePagerFragment((CandidatePagerFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile read skips locking once the manager exists, and the second check inside the
    // lock stops two threads from each creating one.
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

  // Created lazily in componentManager() with double-checked locking
  public volatile FragmentComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Same setup as the Activity variant but without the single-activity check; the guards in
    // initContext and inject make repeat calls do nothing.
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper context, so views inflated for this fragment can reach
    // its injection component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
