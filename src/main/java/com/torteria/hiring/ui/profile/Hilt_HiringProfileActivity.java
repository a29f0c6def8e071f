package com.torteria.hiring.ui.profile;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.check.ExtendedValueSource;
import app.check.Identity;
import context.ContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import viewmodel.HiltViewModelFactories;

/**
 * Base for HiringProfileActivity. Injection runs through the component returned by getValue2,
 * triggered from the context-available callback that the constructor registers.
 */
public abstract class Hilt_HiringProfileActivity extends AppCompatActivity
    implements ExtendedValueSource {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_HiringProfileActivity() {
    super();
    // Registered in the constructor so the callback is in place before any context becomes
    // available.
    registerInjector();
  }

  public final void registerInjector() {
    P(new ContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager getSource() {
    if (componentManager == null) {
      // Double-checked locking. componentManager must stay volatile so other threads never see a
      // half-built manager.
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
    // The flag is set before injecting, so repeated or reentrant calls inject only once.
    if (!injected) {
      injected = true;
      ((HiringProfileActivityInjector) getValue2()).injectHiringProfileActivity((HiringProfileActivity) Identity.identity(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object getValue2() {
    return getSource().generatedComponent();
  }
}
