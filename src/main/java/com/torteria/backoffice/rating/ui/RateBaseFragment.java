/*
 * Gives view-model fragments their Hilt wiring. On attach, the host context is wrapped in a
 * component-aware ContextWrapper, and the fragment is injected once through RateFragmentInjector,
 * using a lazily built FragmentComponentManager. getContext and onGetLayoutInflater both hand out
 * that wrapped context, so anything resolved from them sees the fragment's component. The default
 * ViewModel factory is routed through the same component.
 */
package com.torteria.backoffice.rating.ui;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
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

@SuppressWarnings("UnstableApiUsage")
public abstract class RateBaseFragment<Binding extends ViewDataBinding, ViewModel extends SRBaseViewModel>
        extends SRBaseFragment<Binding, ViewModel> implements GeneratedComponentManagerHolder {

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Built on the first attach and kept afterwards; the Activity overload of onAttach checks that
     * any later attach is to the same activity.
     */
    public ContextWrapper baseContext;

    /**
     * Read from the host context when baseContext is built; when true, getContext keeps returning
     * baseContext even once super.getContext() is null.
     */
    public boolean disableGetContext;

    public boolean injected = false;

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        injectContextIfNeeded();
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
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

    public final void injectContextIfNeeded() {
        if (baseContext == null) {
            // Both values come from super.getContext(), so this must run while attached; the null
            // check turns repeat calls into no-ops.
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The injected flag makes a second call a no-op, for example when both onAttach overloads run.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((RateFragmentInjector) generatedComponent()).inject((RateFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContextIfNeeded();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context gives every view this fragment inflates
        // access to the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @SuppressWarnings({"deprecation", "DeprecatedIsStillUsed"})
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if the fragment is reattached to a different activity,
        // since baseContext would still wrap the first one.
        Preconditions.checkState(
                baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectContextIfNeeded();
        inject();
    }
}
