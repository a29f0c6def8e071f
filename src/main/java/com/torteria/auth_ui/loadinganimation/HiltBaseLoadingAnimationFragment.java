/*
 * Connects a data-binding fragment that has a view model to Hilt. It builds its
 * FragmentComponentManager on first use under a lock, wraps the host context and inflater with
 * this fragment, and injects fields a single time when attached. initContextWrapper must run
 * before injectIfNeeded, which both attach overloads ensure.
 */
package com.torteria.auth_ui.loadinganimation;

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

public abstract class HiltBaseLoadingAnimationFragment<Binding extends ViewDataBinding, ViewModel extends SRBaseViewModel> extends SRBaseFragment<Binding, ViewModel> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * volatile makes the unlocked check in componentManager() see only a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Null is returned only while the base context is null and the fix flag is false; with the
        // flag true, the cached wrapper is returned even after detach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework default factory is wrapped by DefaultViewModelFactories, whose result this
        // fragment reports as its default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager using double-checked locking.
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    // Runs at most once per instance, since it is guarded by the second null check
                    // inside the lock.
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
            // Both fields are set only on the first call; the flag is read from the base context
            // at that moment.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag goes up first, so a repeated attach, or one after an inject that throws,
            // does not inject again.
            this.injected = true;
            ((LoadingAnimationFragmentInjector) generatedComponent()).inject((SRLoadingAnimationFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    // Returns the generated component used for injection.
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone see a wrapper built from the original inflater and this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        boolean attachedToSameActivity = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A cached wrapper must resolve to the activity now attaching; with no wrapper yet, the
        // check passes.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        // checkState fails with this message when the fragment is reattached to another activity.
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
