package com.torteria.usertasks.ui.details;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.torteria.core_ui.base.SRBaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base for UserTaskDetailsActivity. It creates its component manager lazily and injects fields
 * once, through the callback the constructor hands to P.
 */
public abstract class Hilt_UserTaskDetailsActivity extends SRBaseActivity implements nm.c_2 {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_UserTaskDetailsActivity() {
    registerInjectCallback();
  }

  public final void registerInjectCallback() {
    P(new e.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager C() {
    // The volatile read lets later calls skip the lock. The second check stops two threads from
    // each creating a manager.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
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
    // Repeated callback invocations do nothing, so fields are set only once.
    if (!injected) {
      injected = true;
      UserTaskDetailsActivity_GeneratedInjector injector = ((UserTaskDetailsActivity_GeneratedInjector) l());
      UserTaskDetailsActivity unsafeCasted = (UserTaskDetailsActivity) nm.e_2.a(this);
      injector.injectUserTaskDetailsActivity(unsafeCasted);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return lm.a_2.a(
      this,
      super.getDefaultViewModelProviderFactory()
    );
  }

  @Override
  public final Object l() {
    return C().l();
  }
}
