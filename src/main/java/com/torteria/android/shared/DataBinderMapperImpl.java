/*
 * Builds the data binding object for each of this module's ten binding layouts. A static table
 * maps each layout resource id to a small index from 1 to 10. getDataBinder looks up that index,
 * reads the root view's tag and creates the binding class whose tag string matches, so a layout
 * with a wide-screen variant gets its own class. getLayoutId does the reverse and turns a tag back
 * into the shared resource id. collectDependencies returns the base adapters library mapper as
 * this mapper's one dependency.
 */
package com.torteria.android.shared;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.CarouselSlideLayoutBinding;
import databinding.CarouselSlideLayoutW600dpBinding;
import databinding.DialogWebViewBinding;
import databinding.FragmentIntroductionBinding;
import databinding.FragmentIntroductionSw600dpBinding;
import databinding.FragmentLoginBinding;
import databinding.FragmentLoginSw600dpBinding;
import databinding.FragmentMagicCodeBinding;
import databinding.FragmentMagicCodeSw600dpBinding;
import databinding.FragmentResetPasswordBinding;
import databinding.FragmentResetPasswordSw600dpBinding;
import databinding.FragmentSsoLoginBinding;
import databinding.SrHeaderViewBinding;
import databinding.SrHeaderViewSw600dpBinding;
import databinding.SrLoadingViewBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the indexes switched on in getDataBinder
    public static final SparseIntArray LAYOUT_INDEXES;

    static {
        // The capacity of 10 matches the ten entries below. The indexes start at 1 because
        // SparseIntArray.get returns 0 for a missing key, and 0 must mean "not one of ours".
        SparseIntArray sparseIntArray = new SparseIntArray(10);
        LAYOUT_INDEXES = sparseIntArray;
        sparseIntArray.put(res.LayoutIds.carousel_slide_layout, 1);
        LAYOUT_INDEXES.put(res.LayoutIds.dialog_authentication, 2);
        LAYOUT_INDEXES.put(res.LayoutIds.dialog_web_view, 3);
        LAYOUT_INDEXES.put(res.LayoutIds.fragment_introduction, 4);
        LAYOUT_INDEXES.put(res.LayoutIds.fragment_login, 5);
        LAYOUT_INDEXES.put(res.LayoutIds.fragment_magic_code, 6);
        LAYOUT_INDEXES.put(res.LayoutIds.fragment_reset_password, 7);
        LAYOUT_INDEXES.put(res.LayoutIds.fragment_sso_login, 8);
        LAYOUT_INDEXES.put(res.LayoutIds.sr_header_view, 9);
        LAYOUT_INDEXES.put(res.LayoutIds.sr_loading_view, 10);
    }

    /**
     * Returns a new one-element list each call, holding a fresh instance of the base adapters
     * mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
        // A layout id that is not in the table gives 0, so the check below fails and the method
        // returns null without touching the view or its tag.
        int localizedLayoutId = LAYOUT_INDEXES.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only known layouts need a tag. A known layout whose root has no tag fails loudly
            // here instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag against the exact tag strings of that layout's variants.
            // For example, a view tagged "layout-sw600dp/fragment_login_0" with the fragment_login
            // id gives index 5 and a FragmentLoginSw600dpBinding. A tag that matches no variant,
            // even one for another layout, throws IllegalArgumentException that quotes the tag.
            switch(localizedLayoutId) {
                // The carousel's second variant uses the w600dp qualifier, not sw600dp, so its tag
                // prefix differs from the fragment variants below.
                case  1: {
                    if ("layout/carousel_slide_layout_0".equals(tag)) {
                        return new CarouselSlideLayoutBinding(mapper, view);
                    }
                    if ("layout-w600dp/carousel_slide_layout_0".equals(tag)) {
                        return new CarouselSlideLayoutW600dpBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for carousel_slide_layout is invalid. Received: " + tag);
                }
                // Cases 2, 3, 8 and 10 have a single variant, so any tag other than the default
                // one throws.
                case  2: {
                    if ("layout/dialog_authentication_0".equals(tag)) {
                        return new databinding.DialogAuthenticationBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_authentication is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/dialog_web_view_0".equals(tag)) {
                        return new DialogWebViewBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_web_view is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout-sw600dp/fragment_introduction_0".equals(tag)) {
                        return new FragmentIntroductionSw600dpBinding(mapper, view);
                    }
                    if ("layout/fragment_introduction_0".equals(tag)) {
                        return new FragmentIntroductionBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_introduction is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout-sw600dp/fragment_login_0".equals(tag)) {
                        return new FragmentLoginSw600dpBinding(mapper, view);
                    }
                    if ("layout/fragment_login_0".equals(tag)) {
                        return new FragmentLoginBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout-sw600dp/fragment_magic_code_0".equals(tag)) {
                        return new FragmentMagicCodeSw600dpBinding(mapper, view);
                    }
                    if ("layout/fragment_magic_code_0".equals(tag)) {
                        return new FragmentMagicCodeBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_magic_code is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout-sw600dp/fragment_reset_password_0".equals(tag)) {
                        return new FragmentResetPasswordSw600dpBinding(mapper, view);
                    }
                    if ("layout/fragment_reset_password_0".equals(tag)) {
                        return new FragmentResetPasswordBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/fragment_sso_login_0".equals(tag)) {
                        return new FragmentSsoLoginBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sso_login is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout-sw600dp/sr_header_view_0".equals(tag)) {
                        return new SrHeaderViewSw600dpBinding(mapper, view);
                    }
                    if ("layout/sr_header_view_0".equals(tag)) {
                        return new SrHeaderViewBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for sr_header_view is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/sr_loading_view_0".equals(tag)) {
                        return new SrLoadingViewBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for sr_loading_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    // No layout here binds several root views; only the tag of the first view is checked
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which would otherwise throw.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_INDEXES.get(layoutId);
        // For a known layout this only turns a missing tag into an exception. When a tag is
        // present the method still falls through and returns null, and no binding is ever built
        // from an array.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    // Maps a root view tag back to its layout resource id; 0 for an unknown tag
    @Override
    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        }
        // Both variants of a layout map to the same id. For example,
        // "layout-sw600dp/fragment_login_0" and "layout/fragment_login_0" both return
        // fragment_login, and getDataBinder then uses the tag again to pick the class.
        switch(tag) {
            case "layout/carousel_slide_layout_0":
            case "layout-w600dp/carousel_slide_layout_0":
                return res.LayoutIds.carousel_slide_layout;
            case "layout/dialog_authentication_0":
                return res.LayoutIds.dialog_authentication;
            case "layout/dialog_web_view_0":
                return res.LayoutIds.dialog_web_view;
            case "layout-sw600dp/fragment_introduction_0":
            case "layout/fragment_introduction_0":
                return res.LayoutIds.fragment_introduction;
            case "layout-sw600dp/fragment_login_0":
            case "layout/fragment_login_0":
                return res.LayoutIds.fragment_login;
            case "layout-sw600dp/fragment_magic_code_0":
            case "layout/fragment_magic_code_0":
                return res.LayoutIds.fragment_magic_code;
            case "layout-sw600dp/fragment_reset_password_0":
            case "layout/fragment_reset_password_0":
                return res.LayoutIds.fragment_reset_password;
            case "layout/fragment_sso_login_0":
                return res.LayoutIds.fragment_sso_login;
            case "layout-sw600dp/sr_header_view_0":
            case "layout/sr_header_view_0":
                return res.LayoutIds.sr_header_view;
            case "layout/sr_loading_view_0":
                return res.LayoutIds.sr_loading_view;
        }
        return 0;
    }

    // No binding variable names are known to this mapper
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
