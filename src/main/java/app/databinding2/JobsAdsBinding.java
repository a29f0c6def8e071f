/*
 * Base binding for a job ads layout that holds the included loading binding, the ads list and a
 * description text, with an abstract setter for the view model. The implementation stores the view
 * model in mViewModel and reads it from there when binding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.components.VisibleItemBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torteria.jobs_ui.ads.JobsAdsViewModel;

/**
 * ViewDataBinding for the job ads layout.
 * This class holds references to views in layout.
 */
public abstract class JobsAdsBinding extends ViewDataBinding {

    /**
     * Public and mutable. Assigning it directly skips the dirty bit and rebind request that the
     * subclass setter performs.
     */
    public JobsAdsViewModel mViewModel;
    public final VisibleItemBinding mLoadingInclude;
    public final RecyclerView mAdsRecycler;
    public final MaterialTextView mDescription;

    public JobsAdsBinding(
            Object bindingComponent
            , View root
            , int localFieldCount
            , VisibleItemBinding loadingInclude
            , RecyclerView adsRecycler
            , MaterialTextView description
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mLoadingInclude = loadingInclude;
        this.mAdsRecycler = adsRecycler;
        this.mDescription = description;
    }

    public abstract void setViewModel(JobsAdsViewModel viewModel);

}
