/*
 * Base fragment that connects Hilt injection to AttachmentListFragment, on top of SRBaseFragment's
 * binding and view-model types. Attaching builds one context wrapper and then injects the fragment
 * a single time via the component of a lazily created FragmentComponentManager. getContext and
 * onGetLayoutInflater expose wrapped contexts so lookups and inflated views see that component,
 * and the default ViewModel factory is replaced by Hilt's. The fields contextWrapper,
 * contextFromParent, componentManager and injected carry this state between callbacks, and
 * onAttach(Activity) rejects a re-attach to a different activity.
 */
package com.torteria.attachments_ui.attachmentList;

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
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class HiltAttachmentListFragment<Binding extends ViewDataBinding, ViewModel extends SRBaseViewModel> extends SRBaseFragment<Binding, ViewModel> implements GeneratedComponentManagerHolder {

    /**
     * Stays null until initContextOnce first runs and is never replaced afterwards, so later
     * attaches must share the same activity.
     */
    public ContextWrapper contextWrapper;

    /**
     * Decides in getContext whether a missing base context returns null or the stored wrapper.
     */
    public boolean contextFromParent;

    /**
     * volatile so threads passing the unsynchronized null check in componentManager() see a
     * completely constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before injection so that both onAttach overloads together inject only once.
     */
    public boolean injected = false;

    @Nullable
    @Override
    public Context getContext() {
        // Without a base context the result is null, unless contextFromParent is set, in which
        // case the stored wrapper is still handed out.
        if (super.getContext() == null && !contextFromParent) {
            return null;
        }

        initContextOnce();
        return contextWrapper;

    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the default one as its delegate and is what ViewModel lookups
        // use.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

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
     * Public and non-final so a subclass can supply a different manager; componentManager() calls
     * it at most once.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initContextOnce() {
        if (contextWrapper == null) {
            // Both fields are taken from the base context on the first call and left as they are
            // on later calls.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Raising the flag first keeps a re-entrant call during inject from injecting a second
            // time.
            injected = true;
            ((AttachmentListFragmentInjector) generatedComponent()).inject((AttachmentListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        // super.onAttach must run first so super.getContext() is set when the wrapper is built.
        super.onAttach(context);
        initContextOnce();
        injectIfNeeded();
    }

    @NonNull
    @CallSuper
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context so views it inflates can reach this
        // fragment's component.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // An existing wrapper must resolve to this same activity; reusing the instance with
        // another activity fails the check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextOnce();
        injectIfNeeded();
    }

}
