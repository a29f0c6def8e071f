/*
 * Declares the abstract data-binding type for a candidates-in-job layout. It holds a list and two
 * text views passed in by a subclass constructor, plus a view-model slot that the caller fills in
 * later.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torteria.people_ui.dashboard.list.candidates.CandidatesInJobListViewModel;

public abstract class CandidatesInJobBinding extends ViewDataBinding {

    // region Fields

    @NonNull
    public final RecyclerView candidatesList;

    /**
     * Neither final nor set by the constructor, so it stays null until something assigns it.
     */
    public CandidatesInJobListViewModel viewModel;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    // endregion

    // region Constructors

    public CandidatesInJobBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(bindingComponent, view, localFieldCount);
        this.candidatesList = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    // endregion

}
