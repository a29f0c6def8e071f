/*
 * Wires ApprovalsFragment into Hilt. The first onAttach wraps the host context in a
 * component-aware ContextWrapper and injects the fragment through ApprovalsEntryPoint; a guard
 * flag keeps injection to at most one attempt. The component is built lazily by a cached
 * FragmentComponentManager. getContext, inflated views and view models obtained with the default
 * factory all resolve through that component.
 */
package com.torteria.approvals_ui.list;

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

public abstract class ApprovalsBaseFragment<Binding extends ViewDataBinding, ViewModel extends SRBaseViewModel> extends SRBaseFragment<Binding, ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked read in componentManager never sees a partly built manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;
  
  public ContextWrapper componentContext;
  
  public final Object componentLock = new Object();
  
  public boolean injected;
  
  /**
   * Flipped before injecting, so a second onAttach or a failed inject does not inject again.
   */
  public boolean injectionRequested = false;
  
  @Override
  public Context getContext() {
    // injected is only assigned alongside componentContext. A true flag therefore means a wrapper
    // exists, and it is returned even when the host context has become null.
    if (super.getContext() == null && !this.injected)
      return null; 
    initializeComponentContext();
    return componentContext;
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  // Lazily creates the component manager once, guarded by double-checked locking.
  @Override
  public final FragmentComponentManager componentManager() {
    if (this.cachedComponentManager == null)
      synchronized (this.componentLock) {
        if (this.cachedComponentManager == null)
          this.cachedComponentManager = createComponentManager(); 
      }  
    return this.cachedComponentManager;
  }
  
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
  
  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Reads super.getContext() since calling the getContext override from here would loop back
      // into this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }
  
  /**
   * Requires the concrete instance to be an ApprovalsFragment; otherwise the explicit cast throws
   * ClassCastException.
   */
  public void injectFragment() {
    if (!injectionRequested) {
      injectionRequested = true;
      ((ApprovalsEntryPoint)generatedComponent()).inject((ApprovalsFragment)UnsafeCasts.unsafeCast(this));
    } 
  }
  
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  
  @Override
  public void onAttach(Context context) {
    // Calls super first so the host context exists before the wrapper is built from it.
    super.onAttach(context);
    initializeComponentContext();
    injectFragment();
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
  
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Passes on a first attach, when no wrapper exists yet. After that, the wrapper's activity
    // must be the one now being attached.
    Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectFragment();
  }
}
