/*
 * Abstract base for the candidate list binding. It holds the progress bar, recycler view and
 * swipe-refresh layout passed in by the subclass, plus a mutable viewModel that the subclass reads
 * for its loading state.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torteria.people_ui.dashboard.list.filter.CandidateFiltersViewModel;

public abstract class CandidatesListBaseBinding extends ViewDataBinding {
    /**
     * Not final and not set by the constructor, so it stays null until a caller assigns it.
     */
    public CandidateFiltersViewModel viewModel;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public CandidatesListBaseBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
