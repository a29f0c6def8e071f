/*
 * Hilt base for the detail activity, built on HiringBaseActivity. The constructor registers a
 * context-available listener that runs inject() once. inject() gets the activity component through
 * componentManager(), which creates an ActivityComponentManager under double-checked locking, and
 * hands the activity to DravoTiaDetailActivityInjector. The default ViewModel factory is wrapped
 * through DefaultViewModelFactories.
 */
package com.torteria.hiring.ui.dravotia.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.torteria.hiring.ui.base.HiringBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import detailinjection.DravoTiaDetailActivityInjector;

/**
 * Base for DravoTiaDetailActivity that owns its Hilt activity component and injects the activity
 * on its first context.
 */
public abstract class Hilt_DravoTiaDetailActivity extends HiringBaseActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked first read in componentManager() sees a fully published manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the injector call and never reset, so a second context callback does nothing.
     */
    public boolean injected = false;

    public Hilt_DravoTiaDetailActivity() {
        super();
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
        // ComponentActivity dispatches this listener inside its onCreate, so members are injected
        // before DravoTiaDetailActivity.onCreate continues past its call to super.onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check inside the lock stops two threads from each creating a
                // manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        // Called by componentManager() at most once per instance, under the lock.
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // The injector call casts to DravoTiaDetailActivity, so any other subclass would throw
        // ClassCastException there.
        if (!injected) {
            injected = true;
            ((DravoTiaDetailActivityInjector) generatedComponent()).injectDravoTiaDetailActivity((DravoTiaDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
