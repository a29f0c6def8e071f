/*
 * Holds the container and the two section text views of a section item layout, and inflates that
 * layout through the data binding library. The constructor only stores the views it is given. The
 * concrete binding created by inflateInternal supplies them.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.jobs.res.LayoutIds;

/**
 * ViewDataBinding for the job ad section item layout.
 * This class holds references to views in layout.
 */
public abstract class JobAdSectionsItemBinding extends ViewDataBinding {

    public final ConstraintLayout mContainer;
    public final TextView mSectionName;
    public final TextView mSectionText;

    public JobAdSectionsItemBinding(
            Object bindingComponent
            , View root
            , int localFieldCount
            , ConstraintLayout container
            , TextView sectionName
            , TextView sectionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mContainer = container;
        this.mSectionName = sectionName;
        this.mSectionText = sectionText;
    }

    /**
     * Inflates with the default binding component.
     */
    public static JobAdSectionsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil, which is null when
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static JobAdSectionsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the layout id resolves to a binding of this type, otherwise it
        // throws ClassCastException.
        return (JobAdSectionsItemBinding) ViewDataBinding.inflateInternal(
                inflater, LayoutIds.job_ad_sections_item_layout, root, attachToRoot, bindingComponent);
    }

}
