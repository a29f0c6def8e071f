/*
 * Abstract data binding base for the dashboard. It holds the root ConstraintLayout, a
 * FragmentContainerView and a BottomNavigationView that subclasses supply.
 */
package app.binding.screens;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class DashboardBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FragmentContainerView containerView;
    @NonNull
    public final BottomNavigationView navigationView;

    /**
     * Expects the views in the order root layout, container, navigation. DashboardActivityBinding
     * passes slots 0, 2 and 1 to match.
     */
    public DashboardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , FragmentContainerView containerView
        , BottomNavigationView navigationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.containerView = containerView;
        this.navigationView = navigationView;
    }

}
