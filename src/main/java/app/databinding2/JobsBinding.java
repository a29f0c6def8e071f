/*
 * Base binding for a jobs list layout that holds a select-all check box, a loading include, a
 * no-results include, the jobs list and a selected-count text, with an abstract view model setter.
 * The loading include is a SimpleLinearBinding while the no-results include is a
 * VisibleItemBinding. The implementation decides which of the two it registers as a child binding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.components.SimpleLinearBinding;
import app.binding.components.VisibleItemBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.torteria.jobs_ui.ads.JobsViewModel;

/**
 * ViewDataBinding for the jobs list layout.
 * This class holds references to views in layout.
 */
public abstract class JobsBinding extends ViewDataBinding {

    /**
     * Public and mutable. Assigning it directly skips the dirty bit and rebind request that
     * setViewModel in the subclass performs.
     */
    public JobsViewModel mViewModel;
    public final SimpleLinearBinding mLoadingInclude;
    public final VisibleItemBinding mNoResults;
    public final MaterialCheckBox mSelectAllCheckBox;
    public final RecyclerView mJobsRecycler;
    public final MaterialTextView mSelectedCount;

    public JobsBinding(
            Object bindingComponent
            , View root
            , int localFieldCount
            , MaterialCheckBox selectAllCheckBox
            , SimpleLinearBinding loadingInclude
            , VisibleItemBinding noResults
            , RecyclerView jobsRecycler
            , MaterialTextView selectedCount
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mSelectAllCheckBox = selectAllCheckBox;

        this.mLoadingInclude = loadingInclude;
        this.mNoResults = noResults;
        this.mJobsRecycler = jobsRecycler;
        this.mSelectedCount = selectedCount;
    }

    public abstract void setViewModel(JobsViewModel viewModel);

}
