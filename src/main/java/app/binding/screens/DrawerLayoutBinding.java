package app.binding.screens;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

/**
 * The drawer layout holding a header and a list.
 */
public abstract class DrawerLayoutBinding extends ViewDataBinding {
    // The content pager
    @NonNull
    public final ViewPager pager;

    @NonNull
    public final LinearLayout headerContainer;

    // The drawer header which contains basic candidate and job info
    @NonNull
    public final CandidateJobInfoBinding drawerHeader;

    // The layout used for controlling the drawer states
    @NonNull
    public final DrawerLayout drawerLayout;

    // The drawer list
    @NonNull
    public final ListView drawerList;

    // The toolbar
    @NonNull
    public final Toolbar toolbar;

    /**
     * drawerHeader is null when the layout has no header view. The other views are expected to be
     * non-null.
     */
    public DrawerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager pager
        , LinearLayout headerContainer
        , CandidateJobInfoBinding drawerHeader
        , DrawerLayout drawerLayout
        , ListView drawerList
        , Toolbar toolbar) {
        // _localFieldCount goes to ViewDataBinding as the number of observed fields, and
        // DrawerActivityBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.headerContainer = headerContainer;
        this.drawerHeader = drawerHeader;
        this.drawerLayout = drawerLayout;
        this.drawerList = drawerList;
        this.toolbar = toolbar;
    }

}
