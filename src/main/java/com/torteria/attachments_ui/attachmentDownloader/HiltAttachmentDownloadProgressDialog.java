/*
 * Base dialog fragment that wires Hilt injection into AttachmentDownloadProgressDialog. On attach
 * it builds a context wrapper once, then injects the fragment once through the component from a
 * lazily created FragmentComponentManager. getContext and onGetLayoutInflater hand out wrapped
 * contexts so lookups and inflated views reach the fragment's component, and ViewModel creation is
 * routed through Hilt's factory. The shared state is contextWrapper, contextFromParent,
 * componentManager and injected; onAttach(Activity) also checks that a second attach uses the same
 * activity.
 */
package com.torteria.attachments_ui.attachmentDownloader;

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

import com.torteria.core_ui.base.BaseBindingDialogFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class HiltAttachmentDownloadProgressDialog<Binding extends ViewDataBinding> extends BaseBindingDialogFragment<Binding> implements GeneratedComponentManagerHolder {

    /**
     * Null until initContextOnce first runs; once set it is kept, which is why a later attach must
     * resolve to the same activity.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read by getContext to decide whether a missing base context yields null or the stored
     * wrapper.
     */
    public boolean contextFromParent;

    /**
     * volatile so the double-checked read in componentManager() sees a fully built manager from
     * any thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Raised before injecting so repeated attach callbacks inject only once.
     */
    public boolean injected = false;

    // Lazily creates the component manager with double-checked locking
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

    /**
     * Public and non-final, so a subclass may return its own manager; componentManager() calls it
     * at most once.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initContextOnce() {
        if (contextWrapper == null) {
            // Both values come from the base context at the first call; later calls keep them even
            // if super.getContext() changes.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before inject runs, so a re-entrant call during injection does not
            // inject twice.
            injected = true;
            ((AttachmentDownloadProgressDialogInjector) generatedComponent()).inject((AttachmentDownloadProgressDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Nullable
    @Override
    public Context getContext() {
        // With no base context, null is returned unless contextFromParent is set, in which case
        // the wrapper is still returned.
        if (super.getContext() == null && !contextFromParent) {
            return null;
        }

        initContextOnce();
        return contextWrapper;

    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed in as the delegate, so ViewModels are created through the
        // component's factory wrapped around it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        // super.onAttach runs first so super.getContext() is available when initContextOnce builds
        // the wrapper.
        super.onAttach(context);
        initContextOnce();
        injectIfNeeded();
    }

    @NonNull
    @CallSuper
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context lets views inflated by this dialog reach its
        // component.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper from an earlier attach must belong to this activity; attaching the same
        // instance to a different activity fails the check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextOnce();
        injectIfNeeded();
    }

}
