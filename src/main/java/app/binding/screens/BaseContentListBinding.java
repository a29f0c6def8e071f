/*
 * Abstract data binding base for a content list screen. It holds a new-content indicator, a
 * SwipeRefreshLayout and a RecyclerView that concrete subclasses pass in after mapping their
 * layout.
 */
package app.binding.screens;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torteria.backoffice.android.widget.NewContentIndicator;

public abstract class BaseContentListBinding extends ViewDataBinding {
    @NonNull
    public final NewContentIndicator contentIndicator;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The argument order is indicator, refresh layout, recycler view. ContentListBinding supplies
     * these from slots 3, 1 and 2, so its call must follow this order.
     */
    public BaseContentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NewContentIndicator contentIndicator
        , SwipeRefreshLayout refreshLayout
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentIndicator = contentIndicator;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

}
