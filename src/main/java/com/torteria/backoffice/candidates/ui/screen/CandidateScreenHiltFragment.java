package com.torteria.backoffice.candidates.ui.screen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ui.fragment.FakeActionBarFragment;
import contextfix.ContextUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.check.ExtendedValueSource;
import app.check.Identity;
import app.check.Preconditions;
import viewmodelfactories.HiltViewModelFactories;

/**
 * Same Hilt attach and injection steps as the pager base, for fragments built on
 * FakeActionBarFragment.
 */
public abstract class CandidateScreenHiltFragment extends FakeActionBarFragment implements ExtendedValueSource {
    public volatile FragmentComponentManager componentManager;

    @Override
    public final FragmentComponentManager getSource() {
        if (componentManager == null) {
            // componentLock is declared below, but as an instance field initializer it is set
            // during construction, before this code can run.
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

    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;

    public boolean injected = false;
    // When set, the wrapped context is returned even while the fragment has no context of its own.
    public boolean contextReady;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext() because getContext() here returns the wrapper itself. The
            // wrapper is created only once.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // The flag is set first so the two onAttach overloads inject only once. The instance
            // must be a CandidateScreenFragment.
            injected = true;
            ((ScreenInjector) getValue2()).inject((CandidateScreenFragment) Identity.identity(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach unless contextReady was set when the wrapper was built.
        if (super.getContext() == null && !contextReady) {
            return null;
        }

        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object getValue2() {
        return getSource().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        // The wrapper is built after super.onAttach, once the host context exists.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A retained fragment reattached to a different activity fails this check.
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
