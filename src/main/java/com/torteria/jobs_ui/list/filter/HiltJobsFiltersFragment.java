/*
 * Injection base class for the jobs filters fragment, built around one FragmentComponentManager
 * that is created on first use. Attach wraps the host context once and injects the concrete
 * JobsFiltersFragment through the component, cast to JobsFiltersFragmentInjector. The injected
 * flag turns any further attach into a no-op. Contexts handed out by getContext and the inflater
 * are wrapped around this fragment, and view models use a factory that delegates to the framework
 * default.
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
public abstract class HiltJobsFiltersFragment<Binding extends ViewDataBinding, ViewModel extends SRBaseViewModel> extends SRBaseFragment<Binding, ViewModel> implements GeneratedComponentManagerHolder {
    // Holds the Fragment context wrapped by the component manager.
    public ContextWrapper componentContext;

    /**
     * This flag changes only when componentContext is first set. A true value, which comes from
     * the disabled getContext fix flag, implies the wrapper exists.
     */
    public boolean contextInjected;

    /**
     * Volatile to make the unlocked fast path in componentManager see a complete manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Raised before calling the injector, so injection is attempted at most once per instance.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Example: before attach this yields null. Once attached it yields the wrapper, and after
        // detach it still does if contextInjected was set to true.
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
        // Two checks around componentLock: the outer one avoids locking after creation, and the
        // inner one prevents duplicate managers under a race.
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
            // Guarded by the null check, so the first host context is the one kept.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((JobsFiltersFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // Because the library routes onAttach(Context) into onAttach(Activity) when an activity
        // hosts the fragment, these calls usually find everything already done.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a fragment-wrapped context makes every view inflated here see this
        // fragment's context wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment attached again to a different activity fails here with IllegalStateException.
        // The first attach and a same-activity reattach pass.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
