/*
 * Base fragment that wires Hilt dependency injection into the interviews hub fragment. On attach
 * it wraps the host context once, builds the component manager on first use, and runs injection a
 * single time through the HubFragmentInjector obtained from the generated component. getContext
 * and the layout inflater both hand out the component-wrapped context, so views and lookups see
 * the injected component.
 */
package app.interviews;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.torteria.backoffice.interviews.ui.InterviewsHubFragment;
import com.torteria.core_ui.base.SRSimpleBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class InjectableFragment extends SRSimpleBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Read from FragmentGetContextFix; when true, getContext still returns the wrapper after the
     * fragment loses its host context.
     */
    public boolean disableContextFallback;
    public boolean injected = false;
    public volatile FragmentComponentManager componentManager;
    /**
     * Created once by initializeContext and reused until the fragment is discarded.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field makes the unlocked first check see a fully
        // built manager, and the lock keeps two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public final void initializeContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public void inject() {
        // Both onAttach overloads call inject, so this flag makes the second call a no-op.
        if (!this.injected) {
            this.injected = true;
            HubFragmentInjector hubFragmentInjector = (HubFragmentInjector) this.generatedComponent();
            // The cast requires the concrete subclass to be an InterviewsHubFragment; otherwise it
            // fails here.
            InterviewsHubFragment fragment = (InterviewsHubFragment) UnsafeCasts.unsafeCast(this);
            hubFragmentInjector.injectHubFragment(fragment);
        }

    }

    @Override
    public Context getContext() {
        // Returns null once the host context is gone unless the fix flag was disabled, in which
        // case the cached wrapper is returned.
        if (super.getContext() == null && !this.disableContextFallback) {
            return null;
        } else {
            this.initializeContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper means views inflated by this fragment resolve the
        // component context, not the bare activity.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = this.componentContext;
        // The check passes on the first attach (no wrapper yet) or when the wrapper still belongs
        // to the same activity; reattaching to another activity throws.
        boolean sameActivity = wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        this.inject();
    }
}
