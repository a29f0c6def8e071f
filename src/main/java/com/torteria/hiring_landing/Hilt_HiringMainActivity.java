/*
 * Supplies HiringMainActivity, on top of SRBaseActivity, with a lazily created
 * ActivityComponentManager, a guarded inject step and a Hilt-aware ViewModel factory.
 * generatedComponent reads through componentManager, and inject casts the result to
 * HiringMainActivityInjector before passing the activity in.
 */
package com.torteria.hiring_landing;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import com.torteria.core_ui.base.SRBaseActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for HiringMainActivity. Injection runs through the component returned by generatedComponent,
 * triggered from the context-available callback that the constructor registers.
 */
public abstract class Hilt_HiringMainActivity extends SRBaseActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Holds the manager once built; volatile pairs with the lock below for safe lazy creation.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped before the injector runs, so a repeat context-available callback or a nested inject
   * call does nothing.
   */
  public boolean injected = false;

  public Hilt_HiringMainActivity() {
    super();
    registerInjector();
  }

  public final void registerInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check avoids locking on the common path; the inner one prevents a second manager
    // when two threads race.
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
      injected = true;
      ((HiringMainActivityInjector) generatedComponent()).injectHiringMainActivity((HiringMainActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory receives the superclass factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
