/*
 * Adds dependency injection to a data-binding fragment base class, passing its Binding and
 * ViewModel type parameters on to SRBaseFragment. On attach, it wraps the host context once and
 * caches the wrapper in baseContext. It then asks a lazily built FragmentComponentManager for its
 * component, casts that to PeopleListFragmentInjector, and uses it to fill in the
 * PeopleListFragment subclass. getContext and the layout inflater both hand out the wrapper, so
 * views and lookups see the component-aware context. The injected flag and the one-time creation
 * of baseContext make repeated attach calls harmless, and onAttach(Activity) rejects a later
 * attach to a different activity.
 */
package com.torteria.people_ui.dashboard.list.people;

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

public abstract class Hilt_PeopleListFragment<Binding extends ViewDataBinding, ViewModel extends SRBaseViewModel> extends SRBaseFragment<Binding, ViewModel>
    implements GeneratedComponentManagerHolder {

  /**
   * Volatile so the double-checked lock in componentManager publishes a fully built manager to
   * other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Created on the first attach or getContext call and reused after that; it wraps the host
   * context so the component can be reached through it.
   */
  public ContextWrapper baseContext;
  /**
   * Read from the host context together with baseContext; when true, getContext keeps returning
   * the wrapper even after the fragment is detached.
   */
  public boolean disableGetContext;
  public boolean injected = false;

  // Returns null once detached, unless the context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    injectContextIfNeeded();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories
        .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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

  /**
   * Not final, so a subclass may supply another manager; componentManager calls it at most once
   * per instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void injectContextIfNeeded() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a nested call does nothing and an injection
      // that throws is not retried.
      injected = true;
      ((PeopleListFragmentInjector) generatedComponent()).injectPeopleListFragment((PeopleListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  // Interface implementation methods; final to ensure these methods are not overridden in
  // subclasses.
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Class, fragment, and lifecycle implementation methods; override methods to ensure injection
  // happens.
  @Override
  public void onAttach(Context context) {
    // The framework's onAttach(Context) forwards to onAttach(Activity) when a host activity
    // exists, so injection may already have happened by this point; the flag turns the second call
    // into a no-op.
    super.onAttach(context);
    injectContextIfNeeded();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a component-aware wrapper around the inflater, so views inflated for this
    // fragment get that context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach, while baseContext is still null, and on a re-attach only when
    // the cached wrapper leads back to this same activity.
    Preconditions.checkState(baseContext == null
            || FragmentComponentManager.findActivity(baseContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContextIfNeeded();
    inject();
  }
}
