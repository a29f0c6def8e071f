/*
 * Base fragment that performs Hilt field injection for UserTaskDetailsFragment and gives it a
 * context wrapper bound to its own component. Attaching first builds the wrapper through
 * initializeComponentContext, then injects via the component of a lazily created
 * FragmentComponentManager. The wrapper, the getContext-fix flag and the injected flag are each
 * set once. Repeated or overlapping attach calls therefore reuse the first wrapper and inject only
 * once.
 */
package com.torteria.usertasks.ui.details;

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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_UserTaskDetailsFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper baseContext;

  /**
   * Captured together with the wrapper. When true, getContext hands back the wrapper even if the
   * fragment has lost its host context.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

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

  public final void initializeComponentContext() {
    // The null check makes this run only once, so the wrapper stays tied to the first host;
    // onAttach(Activity) rejects a different host.
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      UserTaskDetailsFragment_GeneratedInjector injector = ((UserTaskDetailsFragment_GeneratedInjector) generatedComponent());
      UserTaskDetailsFragment unsafeCasted = (UserTaskDetailsFragment) UnsafeCasts.unsafeCast(this);
      injector.injectUserTaskDetailsFragment(unsafeCasted);
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment with the fix enabled reports no context, rather than exposing the
    // wrapper of a host it no longer has.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
      this,
      super.getDefaultViewModelProviderFactory()
    );
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Rewraps the inflater's context for this fragment, so views inflated through it see this
    // fragment's context rather than only the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before the wrapper is built, so the first attach always passes and only a later attach
    // is checked against the first host.
    ContextWrapper currentContext = baseContext;
    // A fragment attached again must belong to the same activity
    Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The null check here and the injected flag make this a no-op if the other attach overload has
    // already run.
    initializeComponentContext();
    inject();
  }
}
