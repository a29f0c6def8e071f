/*
 * Resolves data binding classes for this module's layouts. A static SparseIntArray turns each
 * layout resource id into a small local code. getDataBinder(component, view, layoutId) switches on
 * that code, then on the root view's tag, which names the resource folder the layout came from,
 * and constructs the binding class for that variant. Layouts with sw600dp or w600dp variants
 * therefore map to two different binding classes. Unregistered layout ids yield null, and
 * collectDependencies() supplies five other mappers for the library to consult as well.
 */
package com.torteria.auth_ui;

import app.binding.CarouselSlideGuidedBinding;
import app.binding.CarouselSlideSimpleBinding;
import app.binding.DialogAuthenticationFormBinding;
import app.binding.HeaderCloseBinding;
import app.binding.ImageHeaderBinding;
import app.binding.LoadingScreenBinding;
import app.binding.LoadingScreenCompactBinding;
import app.binding.LoginScreenBinding;
import app.binding.LoginScreenBinding2;
import app.binding.MagicCodeLoginBinding;
import app.binding.MagicCodeScreenBinding;
import app.binding.OnboardingDotsBinding;
import app.binding.OnboardingSliderBinding;
import app.binding.ResetPasswordAltBinding;
import app.binding.ResetPasswordFormBinding;
import app.binding.SsoLoginContentBinding;
import app.binding.WebPageBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.resources4.LayoutRes;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown key, and
   * getDataBinder treats 0 as a layout this class does not handle.
   */
  private static final int LAYOUT_CAROUSELSLIDELAYOUT = 1;

  private static final int LAYOUT_DIALOGAUTHENTICATION = 2;

  private static final int LAYOUT_DIALOGWEBVIEW = 3;

  private static final int LAYOUT_FRAGMENTINTRODUCTION = 4;

  private static final int LAYOUT_FRAGMENTLOADINGANIMATION = 5;

  private static final int LAYOUT_FRAGMENTLOGIN = 6;

  private static final int LAYOUT_FRAGMENTMAGICCODE = 7;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 8;

  private static final int LAYOUT_FRAGMENTSSOLOGIN = 9;

  private static final int LAYOUT_SRHEADERVIEW = 10;

  /**
   * Maps each LayoutRes layout id to its local code. It is filled once in the static block below
   * and sized for its ten entries.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(10);

  static {
    layoutIds.put(LayoutRes.carousel_slide_layout, LAYOUT_CAROUSELSLIDELAYOUT);
    layoutIds.put(LayoutRes.dialog_authentication, LAYOUT_DIALOGAUTHENTICATION);
    layoutIds.put(LayoutRes.dialog_web_view, LAYOUT_DIALOGWEBVIEW);
    layoutIds.put(LayoutRes.fragment_introduction, LAYOUT_FRAGMENTINTRODUCTION);
    layoutIds.put(LayoutRes.fragment_loading_animation, LAYOUT_FRAGMENTLOADINGANIMATION);
    layoutIds.put(LayoutRes.fragment_login, LAYOUT_FRAGMENTLOGIN);
    layoutIds.put(LayoutRes.fragment_magic_code, LAYOUT_FRAGMENTMAGICCODE);
    layoutIds.put(LayoutRes.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    layoutIds.put(LayoutRes.fragment_sso_login, LAYOUT_FRAGMENTSSOLOGIN);
    layoutIds.put(LayoutRes.sr_header_view, LAYOUT_SRHEADERVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torteria.analytics_ui.DataBinderMapperImpl());
    result.add(new com.torteria.consent.DataBinderMapperImpl());
    result.add(new com.torteria.core_ui.DataBinderMapperImpl());
    result.add(new com.torteria.navigation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not registered above yields 0 and skips straight to the final null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag records which layout file variant was inflated; without it the binding class
      // cannot be chosen, so an untagged root view is an error.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against the folder variants of one layout. For example,
      // "layout-w600dp/carousel_slide_layout_0" gets CarouselSlideGuidedBinding and
      // "layout/carousel_slide_layout_0" gets CarouselSlideSimpleBinding. A tag matching no
      // variant of a known layout throws IllegalArgumentException naming the layout and the tag
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_CAROUSELSLIDELAYOUT: {
          if ("layout/carousel_slide_layout_0".equals(tag)) {
            return new CarouselSlideSimpleBinding(component, view);
          }
          if ("layout-w600dp/carousel_slide_layout_0".equals(tag)) {
            return new CarouselSlideGuidedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for carousel_slide_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTHENTICATION: {
          if ("layout/dialog_authentication_0".equals(tag)) {
            return new DialogAuthenticationFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEBVIEW: {
          if ("layout/dialog_web_view_0".equals(tag)) {
            return new WebPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_web_view is invalid. Received: " + tag);
        }
        // The order of the variant checks differs between cases but does not matter, since the
        // tags are distinct strings and only one branch can match.
        case  LAYOUT_FRAGMENTINTRODUCTION: {
          if ("layout-sw600dp/fragment_introduction_0".equals(tag)) {
            return new OnboardingDotsBinding(component, view);
          }
          if ("layout/fragment_introduction_0".equals(tag)) {
            return new OnboardingSliderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADINGANIMATION: {
          if ("layout/fragment_loading_animation_0".equals(tag)) {
            return new LoadingScreenBinding(component, view);
          }
          if ("layout-sw600dp/fragment_loading_animation_0".equals(tag)) {
            return new LoadingScreenCompactBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loading_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          // The sw600dp variant gets LoginScreenBinding2 and the default folder gets
          // LoginScreenBinding. Both are returned as ViewDataBinding, so callers cannot count on
          // one concrete class.
          if ("layout-sw600dp/fragment_login_0".equals(tag)) {
            return new LoginScreenBinding2(component, view);
          }
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAGICCODE: {
          if ("layout-sw600dp/fragment_magic_code_0".equals(tag)) {
            return new MagicCodeLoginBinding(component, view);
          }
          if ("layout/fragment_magic_code_0".equals(tag)) {
            return new MagicCodeScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_magic_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout-sw600dp/fragment_reset_password_0".equals(tag)) {
            return new ResetPasswordAltBinding(component, view);
          }
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new ResetPasswordFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSSOLOGIN: {
          if ("layout/fragment_sso_login_0".equals(tag)) {
            return new SsoLoginContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sso_login is invalid. Received: " + tag);
        }
        case  LAYOUT_SRHEADERVIEW: {
          if ("layout-sw600dp/sr_header_view_0".equals(tag)) {
            return new ImageHeaderBinding(component, view);
          }
          if ("layout/sr_header_view_0".equals(tag)) {
            return new HeaderCloseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sr_header_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a null or empty array it returns null at once. For a registered layout it only checks
    // that the first view has a tag. No layout here maps to a multi-view binding, so every path
    // ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // No tag-to-layout lookup is provided here; every tag gives 0.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR id names are provided; every id gives null.
    return null;
  }
}
