/*
 * Supplies Hilt wiring for RateActivity. A lazily built ActivityComponentManager supplies the
 * generated component. A context-available listener registered in the constructor casts that
 * component to RateActivityInjector and injects the activity once. The same component backs the
 * default ViewModel factory, so Hilt view models resolve through it.
 */
package com.torteria.backoffice.rating.ui;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.torteria.backoffice.ui.LightThemedActionBarActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class HiltRateActivity extends LightThemedActionBarActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile is required by the double-checked locking in componentManager() so other threads never see a
     * partly built manager.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Dedicated monitor used only while creating componentManager, so the lazy creation never
     * locks on the activity object itself.
     */
    public final Object componentLock = new Object();

    /**
     * Becomes true on the first inject() call, before injection runs, and is never reset.
     */
    public boolean injected = false;

    public HiltRateActivity() {
        super();
        registerInjector();
    }

    // Injects once the context becomes available
    public final void registerInjector() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Overridable factory for the manager; componentManager() calls it at most once per instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * The injected flag turns repeat callbacks into no-ops. The cast throws ClassCastException if
     * the object from generatedComponent() does not implement RateActivityInjector.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((RateActivityInjector) generatedComponent()).inject((RateActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so Hilt-annotated view models are built from this
        // activity's component, with the default factory used for the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
