/*
 * Base activity that performs Hilt field injection for UserTasksActivity. The constructor
 * registers a context-available listener that calls inject. inject looks up the activity component
 * through a lazily built ActivityComponentManager and hands the cast subclass to that component's
 * injector. componentLock guards creation of the manager so it is built at most once, and the
 * injected flag limits injection to once per instance.
 */
package com.torteria.usertasks.ui;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.torteria.core_ui.base.SRBaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_UserTasksActivity extends SRBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager sees a fully built manager even
   * when another thread wrote it.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_UserTasksActivity() {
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
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        // The second check under the lock stops two racing threads from each creating their own
        // manager.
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
      // The flag is set before the injector runs, so a repeated context callback skips injection.
      injected = true;
      UserTasksActivity_GeneratedInjector injector = ((UserTasksActivity_GeneratedInjector) generatedComponent());
      UserTasksActivity unsafeCasted = (UserTasksActivity) UnsafeCasts.unsafeCast(this);
      injector.injectUserTasksActivity(unsafeCasted);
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
