/*
 * Connects a dialog fragment to Hilt injection. componentManager() builds a
 * FragmentComponentManager on first call under double-checked locking, and generatedComponent()
 * returns that manager's component. Both onAttach overloads call inject() and then injectOnce().
 * inject() wraps the base context in a component-aware ContextWrapper the first time and records
 * the get-context-fix flag. injectOnce() casts the component to GeneratedInjector and injects this
 * fragment, and the injected flag limits it to one injection per instance. getContext() and
 * onGetLayoutInflater() hand out wrapped contexts, and getDefaultViewModelProviderFactory() routes
 * view model creation through Hilt's fragment factory.
 */
package com.torteria.attachments_ui.attachmentviewer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ThirdPartyAppRecommendationDialog extends BaseDialogFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    /**
     * Volatile so that the unlocked read in componentManager() sees a fully built manager that
     * another thread published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Creates the component context wrapper on first use
    public final void inject() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((GeneratedInjector) generatedComponent()).injectThirdPartyAppRecommendationDialog((ThirdPartyAppRecommendationDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a null base context, as after detach, yields null. With it
        // disabled, the call falls through and returns the wrapper built earlier, if any.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        inject();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects attaching to a different activity than the one the cached wrapper was built
        // around, since inject() would keep reusing that old wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
        injectOnce();
    }
}
