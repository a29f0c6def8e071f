/*
 * Hilt base for RejectApplicationActivity. The constructor registers a context-available listener,
 * and that listener injects the activity through the generated component cast to
 * RejectActivityInjector. The component manager is built lazily under componentLock, and the
 * default view-model factory is wrapped by Hilt's activity factory.
 */
package app.rejection;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.torteria.backoffice.rejection.RejectApplicationActivity;
import com.torteria.backoffice.ui.ColouredStatusBarActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class RejectApplicationBaseActivity extends ColouredStatusBarActivity
    implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManagerInstance;
  public final Object componentLock = new Object();

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check stops two threads from each building one.
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void injectActivity() {
    // The flag keeps injection to one run per instance. The cast assumes the runtime class really
    // is RejectApplicationActivity.
    if (!injected) {
      injected = true;
      ((RejectActivityInjector) generatedComponent()).injectActivity((RejectApplicationActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  public RejectApplicationBaseActivity() {
    // Registering in the constructor means the listener is in place before any context-available
    // event can fire, so injection cannot be missed.
    registerInjectionCallback();
  }

  public final void registerInjectionCallback() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  public boolean injected = false;
}
