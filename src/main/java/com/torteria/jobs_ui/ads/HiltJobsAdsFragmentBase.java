/*
 * Hilt base for JobsAdsFragment that wraps the host context so it carries the fragment's
 * component, and injects the fragment's fields once. Each onAttach overload runs initContext and
 * then injectFragment. injectFragment gets the component from a manager created on first use,
 * casts it to JobsAdsFragmentInjector and injects this instance. The wrapper is what getContext
 * returns and what inflated views receive through onGetLayoutInflater.
 */
package com.torteria.jobs_ui.ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import com.torteria.core_ui.base.SRBaseFragment;
import com.torteria.core_ui.base.SRBaseViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltJobsAdsFragmentBase<Binding extends ViewDataBinding, ViewModel extends SRBaseViewModel> extends SRBaseFragment<Binding, ViewModel> implements GeneratedComponentManagerHolder {

  /**
   * Built once by initContext from super.getContext() and never replaced, so every later caller
   * gets the same wrapper.
   */
  public ContextWrapper componentContext;

  public boolean contextInjected;

  /**
   * Read without the lock in componentManager; volatile makes a manager published inside the lock
   * visible to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * True after the first injectFragment call, so a later onAttach call skips injection.
   */
  public boolean injectionDone = false;

  @Override
  public Context getContext() {
    // Without an attached host context, only hand out the wrapped context when allowed
    if (super.getContext() == null && !contextInjected) {
      return null;
    } else {
      // initContext does nothing once componentContext is set, so only the first call here builds
      // the wrapper.
      initContext();
      return componentContext;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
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

  public final void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectFragment() {
    if (!injectionDone) {
      injectionDone = true;
      ((JobsAdsFragmentInjector) (generatedComponent())).inject((JobsAdsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext makes views inflated for this fragment get the component-aware wrapper as
    // their context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The cached wrapper must belong to the same activity; a fragment reattached to a different
    // one fails here instead of keeping a stale context.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContext();
    injectFragment();
  }
}
