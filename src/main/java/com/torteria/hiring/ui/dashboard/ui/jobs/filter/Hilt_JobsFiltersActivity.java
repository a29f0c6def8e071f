/*
 * Base for JobsFiltersActivity that holds its Hilt activity component and injects the activity
 * once a context becomes available. Each constructor registers a listener that calls inject().
 * inject() gets the component through generatedComponent(), which reads it from a lazily created
 * component manager, then hands the subclass to JobsFiltersActivityInjector. The default ViewModel
 * factory is also routed through DefaultViewModelFactories.
 */
package com.torteria.hiring.ui.dashboard.ui.jobs.filter;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import filterinjection.JobsFiltersActivityInjector;

public abstract class Hilt_JobsFiltersActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a manager written inside the lock is seen by threads doing the first,
     * unlocked read in componentManager().
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the injector call and never reset, so later context callbacks do nothing.
     */
    public boolean injected = false;

    public Hilt_JobsFiltersActivity() {
        addInjectListener();
    }

    public Hilt_JobsFiltersActivity(int contentLayoutId) {
        super(contentLayoutId);
        addInjectListener();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final void addInjectListener() {
        // ComponentActivity dispatches context-available listeners inside its onCreate, so
        // injected members are ready once a subclass's call to super.onCreate returns.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Lazily creates the component manager, guarded by a double-checked lock.
     */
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

    /** Creates instances of the component manager. */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // The injector call casts this to JobsFiltersActivity, so any other subclass would throw
        // ClassCastException there.
        if (!injected) {
            injected = true;
            ((JobsFiltersActivityInjector) generatedComponent()).injectJobsFiltersActivity((JobsFiltersActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
