/*
 * Connects a CandidateActivity to Hilt. Construction adds a context-available listener that
 * triggers inject. inject reaches the component through a once-created ActivityComponentManager
 * and casts it to CandidateActivityInjector to set the activity's fields.
 * getDefaultViewModelProviderFactory hands the superclass factory to Hilt's
 * DefaultViewModelFactories so that view models can be supplied through it.
 */
package com.torteria.backoffice.candidates.ui.pager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.torteria.backoffice.ui.TranslucentActionBarActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CandidateActivity extends TranslucentActionBarActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CandidateActivity() {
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

  /**
   * Double-checked locking: the lock is taken only while the manager is still null, and the second
   * check stops two threads that both saw null from creating two managers.
   */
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
   * Guarded by injected, so the listener and any direct call together inject at most once per
   * instance.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((CandidateActivityInjector) generatedComponent()).injectActivity(((CandidateActivity) UnsafeCasts.unsafeCast(this)));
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
