/*
 * Base activity that connects an ApplicationListActivity to Hilt. The constructor registers a
 * listener that calls inject once a context is available. inject fetches the component through a
 * lazily built ActivityComponentManager and asks it, as an ApplicationListActivityInjector, to
 * fill the activity's members. The default view-model factory is wrapped by Hilt's
 * DefaultViewModelFactories, and the injected flag limits injection to one run per instance.
 */
package com.torteria.backoffice.candidates.ui.applications;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.torteria.core_ui.base.SRBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ApplicationListActivity extends SRBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked first check in componentManager sees a fully built instance
   * written by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ApplicationListActivity() {
    registerInjectListener();
  }

  public final void registerInjectListener() {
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

  /**
   * The flag is set before the injector call, so a nested or repeated call does nothing.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ApplicationListActivityInjector) generatedComponent()).injectActivity(((ApplicationListActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
