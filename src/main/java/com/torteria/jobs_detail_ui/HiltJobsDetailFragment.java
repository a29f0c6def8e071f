/*
 * Base fragment that adds Hilt injection to SRBaseFragment. On either onAttach overload it creates
 * a context wrapper through the component manager, then injects members once through the component
 * from generatedComponent(), cast to JobsDetailFragmentInjector. The component manager is created
 * lazily under double-checked locking. getContext and the layout inflater hand out the wrapped
 * context, so views inflated by the fragment see the component's context.
 */
package com.torteria.jobs_detail_ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torteria.core_ui.base.SRBaseFragment;
import com.torteria.core_ui.base.SRBaseViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltJobsDetailFragment<Binding extends ViewDataBinding,
            ViewModel extends SRBaseViewModel>
        extends SRBaseFragment<Binding, ViewModel>
        implements GeneratedComponentManagerHolder {
    /** Context wrapper created by the component manager, or null before first attach. */
    public ContextWrapper baseContext;

    /**
     * Set from FragmentGetContextFix when the wrapper is first built. While it is true, getContext
     * keeps returning the wrapper even after super.getContext() becomes null.
     */
    public boolean contextInjected;

    /**
     * Volatile so the double-checked read in componentManager() sees a fully constructed manager
     * without taking the lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Both onAttach overloads call injectFragment, and this flag makes the second call a no-op.
     */
    public boolean injected = false;

    @Override
    public  Context getContext() {
        // Before the first attach, or after detach when the fix flag is off, there is no host
        // context, so the method returns null rather than building a wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return baseContext;
    }

    @Override
    public  ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // The second null check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager for this fragment.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    public final void initContext() {
        // The wrapper is built once, on the first call, and later attaches reuse it; the Activity
        // overload of onAttach relies on this to compare activities.
        if (baseContext == null) {
            baseContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Injects this fragment's members, at most once. */
    public void injectFragment() {
        if (!injected) {
            // The flag is set before the inject call, so a re-entrant call cannot inject twice.
            injected = true;
            ((JobsDetailFragmentInjector) generatedComponent()).injectJobsDetailFragment((JobsDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context lets inflated views obtain injection from
        // this fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment that was already attached must come back to the same activity.
        Preconditions.checkState(
                        baseContext == null
                                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(baseContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
        initContext();
        injectFragment();
    }
}
