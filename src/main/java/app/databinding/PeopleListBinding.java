/*
 * Abstract binding for the people list screen, exposing the list container, the recycler view, the
 * swipe-to-refresh layout and the empty state text, together with the bound view model. Subclasses
 * implement setViewModel and read mViewModel when they apply bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torteria.people_ui.dashboard.list.people.PeopleListViewModel;

public abstract class PeopleListBinding extends ViewDataBinding {

    public final LinearLayout listLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView emptyStateText;

    /**
     * Null until setViewModel is called; a null model is bound as having no loading state and no
     * candidate count.
     */
    public PeopleListViewModel mViewModel;

    /**
     * The four views are stored in the order the subclass passes them, after the base constructor
     * records the local field count.
     */
    public PeopleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                LinearLayout listLayout,
                                RecyclerView recyclerView,
                                SwipeRefreshLayout swipeRefresh,
                                TextView emptyStateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.emptyStateText = emptyStateText;
    }

    public abstract void setViewModel(PeopleListViewModel viewModel);
}
