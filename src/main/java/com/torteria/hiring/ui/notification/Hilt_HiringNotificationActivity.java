package com.torteria.hiring.ui.notification;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.torteria.hiring.ui.base.HiringBaseActivity;

import injection.HiringNotificationActivity_GeneratedInjector;
import kl.b_2;

public abstract class Hilt_HiringNotificationActivity extends HiringBaseActivity implements b_2 {
    /**
     * volatile is required so the unlocked read in componentManager() sees a fully constructed
     * manager from another thread.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_HiringNotificationActivity() {
        super();
        // Registered in the constructor so injection runs when the context becomes available,
        // during super.onCreate, before subclass code that follows it.
        addContextListener();
    }

    /**
     * Injects the members of this Activity if this has not already been completed
     */
    public void inject() {
        // The flag is set before injecting, so repeated context-available callbacks inject only
        // once.
        if (!injected) {
            injected = true;
            ((HiringNotificationActivity_GeneratedInjector) j())
                    .injectHiringNotificationActivity((HiringNotificationActivity) kl.d_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return hl.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final void addContextListener() {
        addOnContextAvailableListener(new b.b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object j() {
        return componentManager().j();
    }

    // Lazily creates the component manager with double-checked locking.
    public final dagger.hilt.android.internal.managers.a_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so two threads that both passed the first check create
                // only one manager.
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
    public dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }
}
