/*
 * Binds a data-binding fragment to Hilt. One FragmentComponentManager is built lazily per
 * instance, the host context and layout inflater are wrapped around this fragment, and fields are
 * injected once when the fragment first attaches. Each attach path calls initContextWrapper before
 * injectIfNeeded, so the wrapper exists before injection starts.
 */
package com.torteria.auth_ui.introduction;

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

import com.torteria.core_ui.base.SRSimpleBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBaseIntroductionFragment<Binding extends ViewDataBinding> extends SRSimpleBaseFragment<Binding> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * False until initContextWrapper reads it, so before the first attach getContext returns null
     * whenever the base context is null.
     */
    public boolean disableGetContextFix;
    /**
     * volatile is needed so the unlocked first read in componentManager() never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the inject call, so a repeat attach, or another attach after inject throws, never
     * injects again.
     */
    public boolean injected = false;

    // Lazily creates the component manager using double-checked locking.
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked under the lock so that two threads which both saw null build only one
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Built once; later calls keep the first wrapper and flag even if the base context has
            // changed.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // The component must implement IntroductionFragmentInjector and this object must be an
            // SRIntroductionFragment, or a cast fails with the flag already set.
            this.injected = true;
            ((IntroductionFragmentInjector) generatedComponent()).inject((SRIntroductionFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // When the flag is true, a detached fragment still gets its cached wrapper instead of
        // null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Returns the generated component used for injection.
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads run this pair; the null check and the injected flag make a
        // repeat do nothing.
        initContextWrapper();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        boolean attachedToSameActivity = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On first attach the wrapper is null and the check passes; later, it must lead back to
        // this same activity.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
