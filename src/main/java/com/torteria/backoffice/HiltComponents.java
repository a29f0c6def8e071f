/*
 * Declares the tree of Dagger components behind Hilt. Singleton is the root, with
 * activity-retained as its child; that child holds activity and view-model components; activity
 * holds fragment and view components; fragment holds view-with-fragment. Each parent learns of a
 * child through the child's BuilderModule, which both declares the subcomponent and binds its
 * Builder to Hilt's generic builder type. Each component extends an abstract class of this
 * package, and Dagger implements that class's abstract methods, inherited ones included.
 */
package com.torteria.backoffice;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import javax.inject.Singleton;

/**
 * The app's Hilt components, one Dagger component or subcomponent over each component piece of
 * this package; dagger-compiler writes DaggerHiltComponents_SingletonC from them.
 */
public final class HiltComponents {
  /**
   * The private constructor means the class serves only as a namespace for the nested component
   * types and the builder method.
   */
  private HiltComponents() {}

  /**
   * This is the entry point for creating the root component. ApplicationContextModule takes the
   * application context in its constructor, so an instance of it must be given to the builder
   * before build.
   */
  public static DaggerHiltComponents_SingletonC.Builder builder() {
    return DaggerHiltComponents_SingletonC.builder();
  }

  @Singleton
  @Component(modules = {ApplicationContextModule.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, ActivityRetainedC.BuilderModule.class, AppModules.class})
  public abstract static class SingletonC extends BackOfficeAppEntryPoint {}

  /**
   * Child of SingletonC that keeps one instance of its scoped bindings per retained activity
   * scope. Through the BuilderModules it lists, it becomes the parent of both ActivityC and
   * ViewModelC.
   */
  @ActivityRetainedScoped
  @Subcomponent(modules = {HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, HiltWrapper_ActivitySavedStateHandleModule.class, ActivityC.BuilderModule.class, ViewModelC.BuilderModule.class, ViewModelModule.Keys.class})
  public abstract static class ActivityRetainedC extends BackOfficeHiltBase {
    // Dagger generates this builder; Hilt's code obtains it through the generic
    // ActivityRetainedComponentBuilder bound below.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {}

    // Declaring the subcomponent here makes it a child of whichever component installs this
    // module, here SingletonC.
    @Module(subcomponents = ActivityRetainedC.class)
    interface BuilderModule {
      /**
       * Maps the generic builder type to this component's Builder, so a request for
       * ActivityRetainedComponentBuilder creates this component.
       */
      @Binds ActivityRetainedComponentBuilder bind(Builder builder);
    }
  }

  /**
   * Per-activity component, a child of ActivityRetainedC. It installs the builder modules of
   * FragmentC and ViewC, so fragments and activity-hosted views get components beneath it.
   */
  @ActivityScoped
  @Subcomponent(modules = {HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class, FragmentC.BuilderModule.class, ViewC.BuilderModule.class})
  public abstract static class ActivityC extends BackOfficeComponentBase {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {}

    @Module(subcomponents = ActivityC.class)
    interface BuilderModule {
      @Binds ActivityComponentBuilder bind(Builder builder);
    }
  }

  @ViewModelScoped
  @Subcomponent(modules = {HiltWrapper_HiltViewModelFactory_ViewModelModule.class, ViewModelModule.class})
  public abstract static class ViewModelC extends BackOfficeWorkerEntryPoint {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {}

    @Module(subcomponents = ViewModelC.class)
    interface BuilderModule {
      @Binds ViewModelComponentBuilder bind(Builder builder);
    }
  }

  /**
   * Per-fragment component under ActivityC. Its only module makes ViewWithFragmentC its child.
   */
  @FragmentScoped
  @Subcomponent(modules = ViewWithFragmentC.BuilderModule.class)
  public abstract static class FragmentC extends BackOfficeEntryPoint {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {}

    @Module(subcomponents = FragmentC.class)
    interface BuilderModule {
      @Binds FragmentComponentBuilder bind(Builder builder);
    }
  }

  /**
   * Component for views hosted directly by an activity; it is a leaf, with no modules or children.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewC extends BackOfficeViewEntryPoint {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {}

    @Module(subcomponents = ViewC.class)
    interface BuilderModule {
      @Binds ViewComponentBuilder bind(Builder builder);
    }
  }

  @ViewScoped
  @Subcomponent
  public abstract static class ViewWithFragmentC extends BackOfficeFragmentEntryPoint {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {}

    @Module(subcomponents = ViewWithFragmentC.class)
    interface BuilderModule {
      @Binds ViewWithFragmentComponentBuilder bind(Builder builder);
    }
  }
}
