/*
 * Gives the magic-code login fragment Hilt field injection. On attach it wraps the host context so
 * Hilt lookups from this fragment reach its component, then injects the fragment exactly once
 * through that component. componentManager() builds the FragmentComponentManager lazily, and
 * generatedComponent() reads the component from it. inject() casts that component to
 * MagicCodeLoginFragmentComponent and this fragment to SRMagicCodeLoginFragment. getContext(),
 * onGetLayoutInflater() and the default ViewModel factory all hand out Hilt-aware versions, so
 * injected fields are only usable after onAttach has run.
 */
package com.torteria.auth_ui.magiccodelogin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torteria.core_ui.base.SRBaseFragment;
import com.torteria.core_ui.base.SRBaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class MagicCodeLoginBaseFragment<Binding extends ViewDataBinding,
        ViewModel extends SRBaseViewModel> extends SRBaseFragment<Binding, ViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked lock in componentManager() publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor that guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Null until the first ensureContext() call; onAttach(Activity) uses that null to tell a first
     * attach from a repeated one.
     */
    public ContextWrapper hiltContext;

    /**
     * Set together with hiltContext; when true, getContext() keeps returning the wrapper even
     * after the base context has become null.
     */
    public boolean hasHiltContext;

    /**
     * Both onAttach overloads call inject(), so this flag keeps the fields from being set twice.
     */
    public boolean injected = false;

    public MagicCodeLoginBaseFragment() {
    }

    @Nullable
    @Override
    public Context getContext() {
        // Before the first attach both conditions hold, so null is returned rather than wrapping a
        // null base context.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureContext();
        return hiltContext;
    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the default factory to Hilt as the delegate, so ViewModels for this fragment can
        // be created with injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        // The wrapper is built only once; later calls keep the first one even if the base context
        // has changed.
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @NonNull
    public final FragmentComponentManager componentManager() {
        // The unlocked read skips synchronization once the manager exists, and the second check
        // inside the lock stops two threads from each creating one.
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
     * Overridable hook for the instance that componentManager() caches.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injection call, so a failed injection is not retried by
            // the other onAttach overload.
            injected = true;
            ((MagicCodeLoginFragmentComponent) generatedComponent()).inject((SRMagicCodeLoginFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // The base attach runs first so that super.getContext() is non-null when ensureContext()
        // wraps it.
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context that resolves to the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment must not be attached again to a different activity.
        ContextWrapper wrappedContext = hiltContext;
        // hiltContext is non-null only after an earlier attach, so this fails if that attach was
        // to a different activity.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
