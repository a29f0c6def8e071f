/*
 * Hilt base for MessageComposeActivity. The constructor registers a listener that injects the
 * activity once its context is available, and the component that performs the injection is created
 * lazily on first request. View model creation goes through Hilt's activity factory, which wraps
 * the default factory.
 */
package com.torteria.communicationUi.composer;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.torteria.core_ui.base.SRBaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MessageComposeActivity extends SRBaseActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked first check in componentManager reads a fully published manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_MessageComposeActivity() {
    // Registering in the constructor puts the listener in place before the activity receives its
    // context.
    registerOnContextAvailableListener();
  }

  public final void registerOnContextAvailableListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on lock keeps one manager per activity even if threads race.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    // The guard flag is set before injecting, so a second context callback does not inject twice.
    if (!injected) {
      injected = true;
      ((MessageComposeActivityComponent) generatedComponent()).inject(
          (MessageComposeActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
