/*
 * Hilt base for the candidate screen fragment, built on the fake-action-bar fragment. On attach it
 * sets up a component-backed context wrapper once and then injects the fragment through
 * ScreenInjector. getContext and the inflater both expose that wrapped context. The component
 * manager is created lazily under a lock on its first request. View models are created through
 * Hilt's fragment factory layered over the superclass default.
 */
package com.torteria.backoffice.candidates.ui.screen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ui.fragment.FakeActionBarFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class CandidateScreenHiltFragment extends FakeActionBarFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the lock-free first check in componentManager() sees a fully built manager; it
     * is only assigned while holding componentLock.
     */
    public volatile FragmentComponentManager componentManager;

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // The re-check inside the lock keeps two threads that both saw null from creating two
            // managers.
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

    /**
     * Declared below componentManager(), but like every field initializer it runs during
     * construction, before that method can be called.
     */
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;

    public boolean injected = false;
    // When set, the wrapped context is returned even while the fragment has no context of its own.
    public boolean contextReady;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Both onAttach overloads reach this, so the flag keeps injection to one time per
        // instance.
        if (!injected) {
            injected = true;
            ((ScreenInjector) generatedComponent()).inject((CandidateScreenFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null while the fragment is unattached, unless contextReady was set when the
        // wrapper was first built.
        if (super.getContext() == null && !contextReady) {
            return null;
        }

        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a context wrapped around this fragment, so the views it
        // inflates see the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper kept from a previous attach must resolve to this same activity; otherwise the
        // state check fails with the message below.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        initContextWrapper();
        inject();
    }
}
