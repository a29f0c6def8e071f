/*
 * Base class that connects a details fragment to dependency injection through a per-fragment
 * FragmentComponentManager. When the fragment is attached, it wraps the host context once. It
 * creates the manager lazily and injects the concrete JobAdDetailsFragment through the component,
 * cast to JobAdDetailsFragmentInjector. getContext and onGetLayoutInflater hand out contexts
 * wrapped around this fragment. View models come from a factory that gets the framework default as
 * its delegate.
 */
package com.torteria.jobs_ui.jobaddetails;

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
public abstract class HiltJobAdDetailsFragment<Binding extends ViewDataBinding, ViewModel extends SRBaseViewModel> extends SRBaseFragment<Binding, ViewModel> implements GeneratedComponentManagerHolder {
    // Holds the Fragment context wrapped by the component manager.
    public ContextWrapper componentContext;

    /**
     * This flag and componentContext are set together and never reset, so when it is true the
     * wrapper already exists. It is true when the getContext fix flag is disabled for the host
     * context.
     */
    public boolean contextInjected;

    /**
     * Volatile so that the unlocked read in componentManager sees a fully built manager from
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Raised before the injector runs, so a second attach call does not inject again.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Example: before attach, super.getContext() is null and contextInjected is false, so this
        // returns null. After detach with the fix flag disabled, contextInjected is true and the
        // old wrapper is still returned.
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
        // Double-checked locking: the outer check skips the lock once the manager exists. The
        // inner check stops two racing threads from each creating one, so createComponentManager
        // runs at most once.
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
            // Runs only on the first call, so a later host context is ignored here; the Activity
            // overload of onAttach checks for that case.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((JobAdDetailsFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // The library's onAttach(Context) forwards to onAttach(Activity) when the host has an
        // activity. In that case the wrapper and injection already exist when the next two calls
        // run, and both do nothing.
        super.onAttach(context);
        initializeComponentContext();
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
        // The first attach passes because componentContext is still null. Reattaching the same
        // instance to a different activity fails with IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
