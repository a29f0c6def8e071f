/*
 * Hilt base for a fragment that its component receives as a RejectMessageComposerFragment through
 * ComposerCallback.attachComposer. Either onAttach overload wraps the host context once and then
 * injects once. getContext, onGetLayoutInflater and the default view-model factory all hand out
 * component-aware versions. The manager is created lazily under a lock.
 */
package app.rejection;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class RejectApplicationFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;
  public boolean disableGetContext;
  public volatile FragmentComponentManager componentManagerInstance;
  public final Object componentLock = new Object();

  private void initializeComponentContext() {
    // The wrapper is built from the first attached context only. Later calls keep it, and
    // disableGetContext is read from that same context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached this returns null, unless the flag taken from the first attach is set; in
    // that case the cached wrapper is returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails if a wrapper from an earlier attach belongs to a different activity than the one now
    // attaching.
    Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field makes the fully built manager visible to other
    // threads without taking the lock again.
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectFragment() {
    // Both onAttach overloads call this, so the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((ComposerCallback) generatedComponent()).attachComposer((RejectMessageComposerFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone receive the component-aware context instead of the plain
    // host context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  /**
   * Never reset, so a fragment instance that is attached again is not injected a second time.
   */
  public boolean injected = false;
}
