/*
 * Gives a fragment Hilt injection: on attach it wraps the host context, then asks the generated
 * component to inject the fragment exactly once. componentManager() creates the manager lazily,
 * and generatedComponent() goes through it. getContext(), onGetLayoutInflater() and the view-model
 * factory hand out wrapped versions, so anything built from them sees the same component.
 */
package com.torteria.backoffice.actioncenter;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
public abstract class ActionCenterFragmentBase extends androidx.fragment.app.Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked read in componentManager() sees a fully published manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Guards only the first creation of componentManager; later reads skip the lock.
     */
    public final Object componentManagerLock = new Object();
    public android.content.ContextWrapper componentContext;
    /**
     * Set to true when Hilt's fragment getContext fix is disabled; getContext() then keeps
     * returning the wrapper even after the framework context has become null.
     */
    public boolean hasInjectedContext;
    public boolean injected = false;

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // The outer check avoids locking once the manager exists; the inner check stops two
        // threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public android.content.Context getContext() {
        // Before attach, the base context is null and no wrapper exists, so callers get null
        // rather than a wrapper around a null base.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    public final void initializeContext() {
        // Only the first call builds the wrapper; both onAttach overloads call this, so the second
        // call finds the wrapper already set and does nothing.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so a repeated or re-entrant attach never injects
            // the same instance twice.
            injected = true;
            ((ActionCenterInjector) generatedComponent()).injectFragment(
                    (ActionCenterFragment3) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        initializeContext();
        injectOnce();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models requested through it can receive
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final java.lang.Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context lets views inflated for this fragment reach
        // its component.
        return baseLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        // Check if an old wrapper exists to know if this attach process is called once for this
        // fragment. This check must happen before injectOnce() is called.
        android.content.ContextWrapper oldWrapper = componentContext;
        Preconditions.checkState(
                oldWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(oldWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContext();
        injectOnce();
    }
}
