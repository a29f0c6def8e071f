/*
 * Abstract data binding base for a tab pager screen, holding a TabLayout and a ViewPager2 that
 * subclasses supply.
 */
package app.binding.screens;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Abstract binding for the tab pager.
 */
public abstract class TabPagerBinding extends ViewDataBinding {
    // The tabs
    @NonNull
    public final TabLayout tabLayout;

    // The container for the pages
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Passes the binding component, the root and the field count to ViewDataBinding before storing
     * the two views.
     */
    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
        , ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
