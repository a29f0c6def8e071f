/*
 * Hilt wiring for a Material bottom sheet dialog fragment. Attaching wraps the host context,
 * builds one FragmentComponentManager on demand, and asks its component to inject the concrete
 * subclass a single time. Context lookups and layout inflation go through the wrapped context.
 * View models default to a Hilt factory layered over the platform one.
 */
package com.torteria.dravotia_ui.scorecard;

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

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base for the score card sheet. The component from generatedComponent() must implement
 * ScoreCardBottomSheetInjector, or the cast in inject() throws.
 */
public abstract class DravoTiaScoreCardBottomSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    public ContextWrapper componentContext;
    /**
     * Makes getContext return the cached wrapper after detach rather than null. It is computed
     * once, beside componentContext.
     */
    public boolean contextInjected;
    /**
     * Volatile plus the lock gives double-checked creation, so every caller of componentManager() sees a single
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so repeated attaches from either onAttach overload never inject twice.
     */
    public boolean injected = false;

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

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initializeContext() {
        // Only the first call builds the wrapper, and later attaches to the same activity reuse
        // it.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ScoreCardBottomSheetInjector) generatedComponent()).injectScoreCardBottomSheet(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // The result is null only when the platform context is gone and contextInjected is false.
        // Otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeContext();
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

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        // androidx Fragment's onAttach(Context) calls onAttach(Activity) for an activity host, so
        // the steps below normally find everything already done.
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext copies the inflater with a context wrapped around this fragment, so
        // inflated views resolve their context through it.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A retained instance re-attached to another activity fails this check, because the
        // wrapper from the first attach still leads to the old activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }
}
