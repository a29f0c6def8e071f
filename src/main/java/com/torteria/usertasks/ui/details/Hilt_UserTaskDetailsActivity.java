/*
 * Base activity that performs Hilt field injection for UserTaskDetailsActivity. Its constructor
 * registers a listener that calls inject once the activity's context exists. inject gets the
 * component from a lazily created ActivityComponentManager and passes the cast subclass to that
 * component's injector. componentLock makes manager creation happen at most once, and the injected
 * flag keeps injection to a single run per instance.
 */
package com.torteria.usertasks.ui.details;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.torteria.core_ui.base.SRBaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_UserTaskDetailsActivity extends SRBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the fast path outside the lock never observes a partly constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_UserTaskDetailsActivity() {
    registerInjectCallback();
  }

  public final void registerInjectCallback() {
    // Injection waits for this callback because the activity has no usable context while its
    // constructor runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        // Rechecked under the lock so that two threads passing the first check do not both create
        // a manager.
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Set first, so any later context callback finds the flag set and leaves the fields as they
      // are.
      injected = true;
      UserTaskDetailsActivity_GeneratedInjector injector = ((UserTaskDetailsActivity_GeneratedInjector) generatedComponent());
      UserTaskDetailsActivity unsafeCasted = (UserTaskDetailsActivity) UnsafeCasts.unsafeCast(this);
      injector.injectUserTaskDetailsActivity(unsafeCasted);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
      this,
      super.getDefaultViewModelProviderFactory()
    );
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
