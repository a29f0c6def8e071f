/*
 * Injection base class for the filter options fragment, using a FragmentComponentManager that is
 * created lazily under a lock. The first attach wraps the host context and injects the concrete
 * JobsFiltersOptionFragment through the component, cast to JobsFiltersOptionFragmentInjector.
 * Repeat attaches change nothing. getContext and onGetLayoutInflater return contexts wrapped
 * around this fragment, and the view model factory is layered over the framework default.
 */
package com.torteria.jobs_ui.list.filter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torteria.core_ui.base.SRBaseFragment;
import com.torteria.core_ui.base.SRBaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** A fragment base class to inject with Hilt. */
public abstract class HiltJobsFiltersOptionFragment<Binding extends ViewDataBinding, ViewModel extends SRBaseViewModel> extends SRBaseFragment<Binding, ViewModel> implements GeneratedComponentManagerHolder {
    // Holds the Fragment context wrapped by the component manager.
    public ContextWrapper componentContext;

    /**
     * Set in the same step as componentContext and never cleared. True follows from the disabled
     * getContext fix flag and means a wrapper is present.
     */
    public boolean contextInjected;

    /**
     * Volatile so that the double-checked read in componentManager is correct across threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Flipped before injection runs, so both attach overloads together inject only once.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Null is returned only when both the host context is missing and the disabled-fix flag is
        // unset; in every other case the wrapper is built if needed and returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Lock-free once set; the inner check under componentLock means only one thread ever calls
        // createComponentManager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Later calls leave the first wrapper and flag untouched.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((JobsFiltersOptionFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // The library's onAttach(Context) calls onAttach(Activity) when an activity is present, so
        // the wrapper and injection are normally ready before these lines.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a fragment-wrapped context, so inflated views see this
        // fragment's context wrapper rather than the host's plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach or a reattach to the same activity. A retained instance
        // attached to a new activity throws IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
