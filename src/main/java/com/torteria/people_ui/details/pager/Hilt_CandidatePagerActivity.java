/*
 * Adds dependency injection to an SRBaseActivity subclass. The constructor registers a
 * context-available listener that calls inject, which casts the component to
 * CandidatePagerActivityInjector and fills in the CandidatePagerActivity subclass. The component
 * comes from an ActivityComponentManager built lazily under a lock. The default view model factory
 * is passed through DefaultViewModelFactories, with the inherited factory as the delegate.
 */
package com.torteria.people_ui.details.pager;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.torteria.core_ui.base.SRBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CandidatePagerActivity extends SRBaseActivity implements GeneratedComponentManagerHolder {

  /**
   * Volatile so the double-checked lock in componentManager hands a fully built manager to other
   * threads.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public Hilt_CandidatePagerActivity() {
    super();
    // Registering in the constructor puts the listener in place before the activity's context
    // becomes available.
    registerInjectCallback();
  }

  public final void registerInjectCallback() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Set before the injector runs, so a second listener callback or a nested call does not
      // inject again.
      injected = true;
      ((CandidatePagerActivityInjector) generatedComponent()).injectCandidatePagerActivity((CandidatePagerActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories
        .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Interface implementation methods; final to ensure these methods are not overridden in
  // subclasses.
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
