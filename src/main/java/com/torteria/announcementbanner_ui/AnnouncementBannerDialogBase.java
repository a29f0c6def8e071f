/*
 * Adds Hilt injection to a binding dialog fragment. On attach it wraps the host context in a
 * component context, then injects the fragment once through a component manager that it creates
 * lazily. getContext and the layout inflater hand out that wrapped context so that children
 * resolve the same component. The default view model factory is routed through Hilt, and the
 * Activity overload of onAttach rejects a second attach to a different activity.
 */
package com.torteria.announcementbanner_ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torteria.core_ui.base.BaseBindingDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class AnnouncementBannerDialogBase <Binding extends ViewDataBinding> extends BaseBindingDialogFragment<Binding> implements GeneratedComponentManagerHolder {
   public ContextWrapper componentContext;
   /**
    * When true, getContext returns the wrapper even while the fragment has no host context.
    */
   public boolean baseContextAvailable;
   /**
    * Volatile so that the unlocked first read in componentManager sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock;
   /**
    * Limits inject to one run, since both onAttach overloads call injectOnce.
    */
   public boolean injected;

   public AnnouncementBannerDialogBase() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   @Override
   public final FragmentComponentManager componentManager() {
      if(this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            // Checked again under the lock so that two threads racing past the first check build
            // only one manager.
            if(this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public final void initializeComponentContext() {
      if(this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // The flag is read only when the wrapper is created, so it keeps its first value.
         this.baseContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public void injectOnce() {
      if(!this.injected) {
         // The flag is set before injecting, so a call that throws is not retried; the cast below
         // needs this instance to be an AnnouncementBannerDialog.
         this.injected = true;
         ((AnnouncementBannerDialogInjector)this.generatedComponent()).inject((AnnouncementBannerDialog)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public Context getContext() {
      // Without a host context, null is returned unless the fix flag was set earlier; otherwise
      // the wrapper is built if needed and returned.
      if(super.getContext() == null && !this.baseContextAvailable) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory so that view models for this fragment can come from the
      // component.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.injectOnce();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get the component wrapper as their context instead of the plain inflater
      // context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // False only when an earlier attach built a wrapper whose activity differs from this one; a
      // first attach, with no wrapper yet, passes.
      if(this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.injectOnce();
   }
}
