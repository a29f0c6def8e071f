/*
 * Base binding for a list item layout that holds a container, a radio group, title, location and
 * experience texts and a divider, with an abstract setter for a JobItem. The static inflate
 * methods create the concrete binding from the job_ads_item_layout id through the data binding
 * library, with the default component unless one is given.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.jobs.res.LayoutIds;

import com.google.android.material.textview.MaterialTextView;
import com.torteria.jobs_domain.ads.model.job.JobItem;

/**
 * ViewDataBinding for the job ads item layout.
 * This class holds references to views in layout.
 */
public abstract class VelviVelItemBinding extends ViewDataBinding {

    public JobItem mItem;
    public final ConstraintLayout mContainer;
    public final RadioGroup mRadioGroup;
    public final MaterialTextView mTitle;
    public final MaterialTextView mLocation;
    public final MaterialTextView mExperience;
    public final View mDivider;

    public VelviVelItemBinding(
            Object bindingComponent
            , View root
            , int localFieldCount
            , ConstraintLayout container
            , RadioGroup radioGroup
            , MaterialTextView title
            , MaterialTextView location
            , MaterialTextView experience
            , View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mContainer = container;
        this.mRadioGroup = radioGroup;
        this.mTitle = title;
        this.mLocation = location;
        this.mExperience = experience;
        this.mDivider = divider;
    }

    public abstract void setItem(JobItem item);

    /**
     * Inflates with the default binding component.
     */
    public static VelviVelItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil, which is null when
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id must produce a VelviVelItemBinding, otherwise the cast throws
     * ClassCastException.
     */
    public static VelviVelItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout with root as parent, attaching it only when
        // attachToRoot is true, and returns the binding created for it.
        return (VelviVelItemBinding) ViewDataBinding.inflateInternal(
                inflater, LayoutIds.job_ads_item_layout, root, attachToRoot, bindingComponent);
    }

}
