package com.torteria.approvals_ui.myapprovals;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.check.ExtendedValueSource;
import app.check.Identity;
import check.StateChecks;

import com.torteria.core_ui.base.SRBaseFragment;
import com.torteria.core_ui.base.SRBaseViewModel;

import contexts.ContextUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import factories.ViewModelFactories;

/**
 * Base for MyApprovalsListFragment: wraps its context for Hilt and injects it on first attach.
 */
public abstract class MyApprovalsBaseFragment<Binding extends ViewDataBinding, ViewModel extends SRBaseViewModel> extends SRBaseFragment<Binding, ViewModel> implements ExtendedValueSource {
  public volatile FragmentComponentManager cachedComponentManager;
  
  public ContextWrapper componentContext;
  
  public final Object componentLock = new Object();
  
  public boolean injected;
  
  public boolean injectionRequested = false;
  
  @Override
  public Context getContext() {
    // With no host context and none kept, this returns null instead of wrapping a null context.
    if (super.getContext() == null && !this.injected)
      return null; 
    initializeComponentContext();
    return componentContext;
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models come from ViewModelFactories.
    return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  // Lazily creates the component manager once, guarded by double-checked locking.
  @Override
  public final FragmentComponentManager getSource() {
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
  
  /**
   * Builds the wrapper only once. The injected flag records whether that context is kept, which
   * lets getContext keep answering after detach.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injected = ContextUtils.keepsContext(super.getContext());
    } 
  }
  
  public void injectFragment() {
    // Both onAttach overloads can run, so this flag keeps injection to a single call.
    if (!injectionRequested) {
      injectionRequested = true;
      ((MyApprovalsListEntryPoint)getComponent()).inject((MyApprovalsListFragment)Identity.identity(this));
    } 
  }
  
  @Override
  public final Object getComponent() {
    return getSource().generatedComponent();
  }
  
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectFragment();
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the component-aware wrapper instead of the plain host context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
  
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails fast if a retained fragment is reattached to a different activity than its existing
    // wrapper belongs to.
    StateChecks.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectFragment();
  }
}
