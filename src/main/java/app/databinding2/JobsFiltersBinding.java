/*
 * Base binding for a jobs filter list layout that holds a progress bar, the filters list and the
 * swipe-to-refresh root. It declares no view model setter. The implementation reads the public
 * mViewModel field directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torteria.jobs_ui.list.filter.JobsFiltersViewModel;

/**
 * ViewDataBinding for the jobs filter list layout.
 * This class holds references to views in layout.
 */
public abstract class JobsFiltersBinding extends ViewDataBinding {

    /**
     * Assigning this field sets no dirty bit, so the change shows only after invalidateAll or a
     * flow emission triggers a pass.
     */
    public JobsFiltersViewModel mViewModel;
    public final ProgressBar mProgress;
    public final RecyclerView mFiltersRecycler;
    public final SwipeRefreshLayout mSwipeRefresh;

    public JobsFiltersBinding(
            Object bindingComponent
            , View root
            , int localFieldCount
            , ProgressBar progress
            , RecyclerView filtersRecycler
            , SwipeRefreshLayout swipeRefresh
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mProgress = progress;
        this.mFiltersRecycler = filtersRecycler;
        this.mSwipeRefresh = swipeRefresh;
    }

}
