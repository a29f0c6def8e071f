/*
 * Base fragment that ties a Hilt component to the fragment's lifecycle. Attaching creates a
 * context wrapper once, then injects members once, by casting the generated component to
 * DravoTiaFragmentInjector. The component manager is built lazily under a lock and shared by
 * generatedComponent and both attach paths. getContext and onGetLayoutInflater hand out
 * Hilt-wrapped contexts, so views and lookups resolve through the component.
 */
package com.torteria.dravotia_ui.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

import com.torteria.core_ui.base.SRBaseFragment;
import com.torteria.core_ui.base.SRBaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Fragment that should be injected by Hilt. */
public abstract class HiltInjectedFragment<Binding extends ViewDataBinding, ViewModel extends SRBaseViewModel> extends SRBaseFragment<Binding, ViewModel>
        implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the double-checked locking in componentManager() publishes a fully constructed
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public ContextWrapper contextWrapper;
    /**
     * Taken from the fix flag in ensureContext; when true, getContext keeps returning the wrapper
     * even after the base context is gone.
     */
    public boolean contextInjected;
    /**
     * Guards injectIfNecessary, since both onAttach overloads call it during one attach and
     * injection must run only once.
     */
    public boolean injectionDone = false;

    @Nullable
    @Override
    public Context getContext() {
        // Returns null only when the fragment has no base context and the flag did not mark the
        // context as injected; otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested by this fragment are created
        // through the Hilt component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Second null check inside the lock stops two threads racing past the first check from
            // each creating a manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    // Make sure we set the context so that it goes through component manager the first time around.
    public final void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNecessary() {
        if (!injectionDone) {
            // Set before injecting, so the second onAttach overload in the same attach finds it
            // true and skips.
            injectionDone = true;
            // Throws ClassCastException unless the component implements DravoTiaFragmentInjector
            // and this object is a DravoTiaFragment.
            DravoTiaFragmentInjector injector = (DravoTiaFragmentInjector) generatedComponent();
            injector.injectFragment((DravoTiaFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a Hilt context wrapper, so views inflated by this fragment
        // see the component-aware context.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach must come from the activity that the existing wrapper already points to;
        // reattaching to a different activity fails this check.
        Preconditions.checkState(contextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContext();
        injectIfNecessary();
    }

}
