/*
 * Injects the notification activity's dependencies once, when it first gets a context. The
 * constructor registers a context-available listener that calls inject(). On its first call,
 * inject() fetches the component through the lazily created ActivityComponentManager, casts it to
 * the generated injector and passes this object, cast to the HiringNotificationActivity subclass.
 * The component manager is built at most once, under componentLock. The default ViewModel factory
 * is routed through Hilt's activity factory.
 */
package com.torteria.hiring.ui.notification;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.torteria.hiring.ui.base.HiringBaseActivity;

import injection.HiringNotificationActivity_GeneratedInjector;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_HiringNotificationActivity extends HiringBaseActivity implements GeneratedComponentManager {
    /**
     * Volatile so that a thread reading it outside the lock in componentManager() sees a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * Only inject() sets this. It becomes true before the injector runs, so a repeated context
     * callback injects nothing.
     */
    public boolean injected = false;

    public Hilt_HiringNotificationActivity() {
        super();
        // Registered in the constructor so injection happens when the activity first gets its
        // context, before the subclass's onCreate body uses any injected member.
        addContextListener();
    }

    /**
     * Injects the members of this Activity if this has not already been completed
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((HiringNotificationActivity_GeneratedInjector) generatedComponent())
                    .injectHiringNotificationActivity((HiringNotificationActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the fallback that DefaultViewModelFactories wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // The first call here creates the component manager through componentManager().
        return componentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again inside the lock because another thread may have created the
                // manager between the first check and taking the lock.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager for this Activity.
     *
     * <p>Subclasses may override this method to supply a custom one.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
}
