/*
 * Abstract binding for the second people list screen. It adds a chip group of filters, a
 * total-candidates layout with its text, and a reload text to the list and swipe-to-refresh views.
 * The bound view model comes from the peoplev2 package; subclasses receive it through setViewModel
 * and read it from mViewModel while binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.ChipGroup;
import com.torteria.people_ui.dashboard.list.peoplev2.PeopleListViewModel;

public abstract class PeopleListV2Binding extends ViewDataBinding {

    public final ChipGroup filtersGroup;
    public final LinearLayout totalCandidatesLayout;
    public final RecyclerView peopleList;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView totalCandidatesText;
    public final TextView reloadText;

    /**
     * Null until setViewModel runs; its type is the peoplev2 view model, not the one that
     * PeopleListBinding holds.
     */
    public PeopleListViewModel mViewModel;

    /**
     * The six views are stored in the order passed, after the base constructor records the local
     * field count.
     */
    public PeopleListV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                ChipGroup filtersGroup,
                                LinearLayout totalCandidatesLayout,
                                RecyclerView peopleList,
                                SwipeRefreshLayout swipeRefresh,
                                TextView totalCandidatesText,
                                TextView reloadText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filtersGroup = filtersGroup;
        this.totalCandidatesLayout = totalCandidatesLayout;
        this.peopleList = peopleList;
        this.swipeRefresh = swipeRefresh;
        this.totalCandidatesText = totalCandidatesText;
        this.reloadText = reloadText;
    }

    public abstract void setViewModel(PeopleListViewModel viewModel);
}
