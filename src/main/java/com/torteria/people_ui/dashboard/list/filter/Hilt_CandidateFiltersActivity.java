package com.torteria.people_ui.dashboard.list.filter;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.check.ExtendedValueSource;
import app.check.Identity;
import context.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import viewmodel.HiltViewModelFactories;

/**
 * Base activity that injects CandidateFiltersActivity's dependencies once a context becomes
 * available.
 */
public abstract class Hilt_CandidateFiltersActivity extends AppCompatActivity implements
        ExtendedValueSource {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CandidateFiltersActivity() {
    // The listener is registered in the constructor so it is in place before any context is
    // available; registering later could miss the callback.
    registerInjectionListener();
  }

  public final void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager getSource() {
    // Double-checked locking on a volatile field, so only one component manager is ever created.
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
    // The flag limits injection to one run per instance.
    if (!injected) {
      injected = true;
      ((CandidateFiltersActivityInjector) getComponent()).injectActivity((CandidateFiltersActivity) Identity.identity(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object getComponent() {
    return getSource().l();
  }
}
