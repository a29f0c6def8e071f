/*
 * Gives MyApprovalsActivity its Hilt activity component and injects it once, when the activity
 * first gets a context. The lazily built component manager serves both generatedComponent and
 * inject, and the default ViewModel factory is wrapped so view models asked of this activity can
 * come from Hilt.
 */
package com.torteria.backoffice.approvals.ui.list;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** The Hilt base of MyApprovalsActivity, as the other activities have theirs: the list fragment it hosts is a Hilt fragment. */
public abstract class Hilt_MyApprovalsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    /**
     * Guards inject so a second context-available callback cannot inject the fields again.
     */
    private boolean injected = false;

    public Hilt_MyApprovalsActivity() {
        // Registered in the constructor so injection runs during the framework's onCreate, before
        // hosted fragments are restored and look up this activity's component.
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final synchronized ActivityComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((MyApprovalsActivityInjector) generatedComponent()).inject(UnsafeCasts.<MyApprovalsActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
