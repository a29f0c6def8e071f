/*
 * Base fragment that attaches the dependency-injection component to the filters fragment. On
 * attach it wraps the host context in a component context wrapper and injects the fragment once.
 * getContext and onGetLayoutInflater then hand out that wrapper, so code and views see it. The
 * component manager is created lazily and shared through generatedComponent. The injected flag
 * prevents a second injection when both onAttach overloads run.
 */
package com.torteria.people_ui.dashboard.list.filter;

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
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CandidateFiltersFragment<Binding extends ViewDataBinding, ViewModel extends SRBaseViewModel> extends SRBaseFragment<Binding, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Created once by initializeContext and reused. It stays null until the fragment is first
   * attached.
   */
  public ContextWrapper componentContext;

  /**
   * Records the FragmentGetContextFix flag. When true, getContext keeps returning the wrapper even
   * after the base context is gone.
   */
  public boolean hasActivityContext;

  public boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null only when the fragment has no base context and the flag is false, such as
    // before the fragment is attached.
    if (super.getContext() == null && !hasActivityContext) {
      return null;
    }
    // May create the wrapper on the first call, and later calls return the same one.
    initializeContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initializeContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with the wrapper, so its value is fixed for the fragment's life.
      hasActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((CandidateFiltersFragmentInjector) generatedComponent()).injectFragment((CandidateFiltersFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with the wrapper makes views inflated through this inflater get the component
    // context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper initialContext = componentContext;
    // A second attach is allowed only to the same activity. Reattaching a kept instance to a new
    // activity fails here with the message given.
    Preconditions.checkState(initialContext == null || FragmentComponentManager.findActivity(initialContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    // Both onAttach methods call inject, and the injected flag makes the second call do nothing.
    inject();
  }
}
