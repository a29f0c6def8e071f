/*
 * Connects a data-binding base fragment to Hilt injection. On attach, it wraps the host context in
 * a component-aware context and injects the fragment once through NotificationsListEntryPoint. The
 * instance must be a NotificationsListFragment, or the cast in injectOnce throws. The component
 * manager is built lazily under componentLock and supplies the component used for injection.
 * getContext and onGetLayoutInflater hand out wrapped contexts, and the default ViewModel factory
 * is routed through Hilt's fragment factory.
 */
package com.torteria.backoffice.bell.items;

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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBaseFragment<Binding extends ViewDataBinding, ViewModel extends SRBaseViewModel> extends SRBaseFragment<Binding, ViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Guards injectOnce, so members are injected a single time even though both onAttach overloads
     * call it.
     */
    public boolean injectedOnce = false;
    /**
     * Wrapper around the host context, built on the first ensureContextInjected call and returned
     * by getContext.
     */
    public ContextWrapper componentContext;
    /**
     * Set only right after componentContext is assigned, from the host context's
     * FragmentGetContextFix flag.
     */
    public boolean injected;
    public final Object componentLock = new Object();

    /**
     * Volatile so the double-checked locking in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and the flag is false. Because injected
        // becomes true only once the wrapper exists, the else branch never wraps a null context
        // for that reason.
        if (super.getContext() == null && !injected) {
            return null;
        } else {
            ensureContextInjected();
            return componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * @return the component manager of this fragment, created lazily on first access
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again inside the lock so two threads that both saw null create only one
                // manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * @return a new component manager for this fragment
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void ensureContextInjected() {
        // Later calls, from getContext or a repeated onAttach, reuse the wrapper made here.
        if (componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectOnce() {
        if (!injectedOnce) {
            // The flag is set before injecting, so a repeated attach does not inject again.
            injectedOnce  = true;

            ((NotificationsListEntryPoint) generatedComponent()).inject((NotificationsListFragment) UnsafeCasts.unsafeCast(this));

        }
    }


    @Override
    public final Object generatedComponent() {
        // The first call here creates the component manager if neither componentManager nor
        // injection has done so yet.
        return componentManager().generatedComponent();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both attach overloads run the same two guarded steps, so whichever runs second does
        // nothing new.
        ensureContextInjected();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a fragment-bound wrapper, so views inflated for this
        // fragment resolve through its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity croller) {
        super.onAttach(croller);
        // Once a wrapper exists, the activity found from it must be the very object passed in;
        // attaching to another activity fails this check.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == croller,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextInjected();
        injectOnce();
    }
}
