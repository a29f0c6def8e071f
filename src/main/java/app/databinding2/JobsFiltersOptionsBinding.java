/*
 * Base binding for a jobs filter options layout that holds an empty-state text, a progress bar and
 * the options list. It declares no variables and only stores the views the implementation passes
 * in.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewDataBinding for the jobs filter options layout.
 * This class holds references to views in layout.
 */
public abstract class JobsFiltersOptionsBinding extends ViewDataBinding {

    public final TextView mEmptyText;
    public final ProgressBar mProgress;
    public final RecyclerView mOptionsRecycler;

    public JobsFiltersOptionsBinding(
            Object bindingComponent
            , View root
            , int localFieldCount
            , TextView emptyText
            , ProgressBar progress
            , RecyclerView optionsRecycler
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mEmptyText = emptyText;
        this.mProgress = progress;
        this.mOptionsRecycler = optionsRecycler;
    }

}
