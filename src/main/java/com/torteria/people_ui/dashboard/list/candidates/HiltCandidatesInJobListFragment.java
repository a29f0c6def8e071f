/*
 * Base fragment that wires a CandidatesInJobListFragment into Hilt. Attaching creates a context
 * wrapper tied to the fragment component and triggers member injection at most once. getContext
 * and the layout inflater hand out wrapped contexts, so views built by the fragment see the
 * component. The view-model factory is wrapped by Hilt's default factories. componentManager is
 * created lazily under componentLock and is shared by generatedComponent.
 */
package com.torteria.people_ui.dashboard.list.candidates;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torteria.core_ui.base.SRBaseFragment;
import com.torteria.core_ui.base.SRBaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltCandidatesInJobListFragment<Binding extends ViewDataBinding, ViewModel extends SRBaseViewModel> extends SRBaseFragment<Binding, ViewModel> implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * Monitor guarding the one-time creation in componentManager().
   */
  public final Object componentLock = new Object();

  /**
   * volatile so a thread that skips the lock in componentManager() sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public boolean contextFixed;

  public boolean fragmentInjected = false;

  @Override
  public Context getContext() {
    // Before attach the base context is null, and this returns null unless contextFixed is true,
    // in which case the wrapper already built by injectContext is returned.
    if (super.getContext() == null && !this.contextFixed)
      return null; 
    injectContext();
    return this.componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Lazily created once, guarded by double-checked locking.
    if (this.componentManager == null)
      synchronized (this.componentLock) {
        if (this.componentManager == null)
          this.componentManager = createComponentManager(); 
      }  
    return this.componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void injectContext() {
    if (this.componentContext == null) {
      // Built only once; later calls keep the first wrapper, which the activity check in
      // onAttach(Activity) relies on.
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }

  public void injectFragmentOnce() {
    // Both onAttach overloads call this, and setting the flag before injecting keeps injection to
    // the first call.
    if (!this.fragmentInjected) {
      this.fragmentInjected = true;
      ((CandidatesInJobListFragmentInjector)generatedComponent()).injectFragment((CandidatesInJobListFragment)UnsafeCasts.unsafeCast(this));
    } 
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectContext();
    injectFragmentOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater in a wrapped context makes views inflated by this fragment see the
    // component's context rather than the bare activity.
    inflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    return inflater;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.componentContext;
    // Fails if a wrapper from an earlier attach belongs to a different activity than the one now
    // attaching.
    Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContext();
    injectFragmentOnce();
  }
}
