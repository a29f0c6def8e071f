/*
 * Abstract data binding for the jobs detail layout. It holds typed references to the root,
 * container, image, title, two recycler views and two nested bindings for included layouts, plus
 * fields for the detail and view-model variables. The constructor only stores what it is given,
 * and setDetail and setViewModel are left for a subclass to implement.
 */
package app.jobs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torteria.jobs_detail_ui.JobsDetailViewModel;
import com.torteria.jobs_domain.list.model.JobsItemDetailInformation;

public abstract class JobsDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final HiringNoDataBinding contentBinding;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final JobsDetailHeaderBinding includedLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Both variable fields stay null until a setter implementation stores a value.
     */
    public JobsItemDetailInformation mDetail;

    public JobsDetailViewModel mViewModel;

    /**
     * The parameter order differs from the field order, starting with includedLayout and ending
     * with titleView, so a subclass must pass the views in exactly this sequence.
     */
    public JobsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            JobsDetailHeaderBinding includedLayout, ImageView imageView, LinearLayout container,
            HiringNoDataBinding contentBinding, ConstraintLayout root, RecyclerView recyclerView,
            RecyclerView secondRecyclerView, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
        this.imageView = imageView;
        this.container = container;
        this.contentBinding = contentBinding;
        this.root = root;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.titleView = titleView;
    }

    public abstract void setDetail(@Nullable JobsItemDetailInformation detail);

    public abstract void setViewModel(@Nullable JobsDetailViewModel viewModel);
}
