/*
 * Abstract binding base for a pull-to-refresh list screen. It stores a FixedRecyclerView, a
 * SwipeRefreshLayout and the binding of an included loading view, all supplied by a subclass such
 * as LoadingListBinding.
 */
package app.binding.screens;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torteria.android.FixedRecyclerView;

import app.binding.components.ToggleItemBinding;

public abstract class ListRefreshBinding extends ViewDataBinding {

    @NonNull
    public final FixedRecyclerView recyclerView;

    /**
     * loadingViewModel is a nested ToggleItemBinding, not a View; its root view is reached through
     * getRoot().
     */
    @NonNull
    public final ToggleItemBinding loadingViewModel;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public ListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FixedRecyclerView recyclerView
        , ToggleItemBinding loadingViewModel
        , SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.loadingViewModel = loadingViewModel;
        this.refreshLayout = refreshLayout;
    }

}
