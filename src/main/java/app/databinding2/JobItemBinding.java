/*
 * Declares the view references and the item slot for a job row layout, and leaves setItem to
 * subclasses. The constructor receives the views by position and stores them in final fields. The
 * static inflate overloads create the concrete binding for LayoutIds.job_item_layout and cast it
 * to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.torteria.jobs_domain.ads.model.job.JobItem;

import app.jobs.res.LayoutIds;

public abstract class JobItemBinding extends ViewDataBinding {

    public final LinearLayout detailsLayout;
    public final MaterialCheckBox checkBox;
    public final MaterialTextView jobNameView;
    public final MaterialTextView locationView;
    public final MaterialTextView identifierView;
    public final MaterialTextView adsCounterView;
    public final MaterialTextView bulletOneView;
    public final MaterialTextView stateView;
    public final MaterialTextView bulletTwoView;
    public final MaterialTextView languageView;

    /**
     * Public and not final; the subclass writes it in setItem before it schedules a rebind.
     */
    public JobItem item;

    /**
     * Parameter order differs from field order. view is the check box, view2 the details layout
     * and view3 the location. view4 and view5 are the two bullets, view6 the ads counter, view7
     * the job name, view8 the language, view9 the identifier and view10 the state. Subclasses must
     * pass their views in exactly this order.
     */
    public JobItemBinding(final Object dataBindingComponent,
                          final View root,
                          final int localFieldCount,
                          final MaterialCheckBox view,
                          final LinearLayout view2,
                          final MaterialTextView view3,
                          final MaterialTextView view4,
                          final MaterialTextView view5,
                          final MaterialTextView view6,
                          final MaterialTextView view7,
                          final MaterialTextView view8,
                          final MaterialTextView view9,
                          final MaterialTextView view10
    ) {
        super(dataBindingComponent, root, localFieldCount);
        checkBox = view;
        detailsLayout = view2;
        locationView = view3;
        bulletOneView = view4;
        bulletTwoView = view5;
        adsCounterView = view6;
        jobNameView = view7;
        languageView = view8;
        identifierView = view9;
        stateView = view10;
    }

    public abstract void setItem(JobItem item);

    public static JobItemBinding inflate(final LayoutInflater inflater
            , final ViewGroup parent
            , final boolean attachToParent) {
        // Passes the default component to the four-argument overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the binding created for the layout is not a
     * JobItemBinding.
     */
    public static JobItemBinding inflate(final LayoutInflater inflater
            , final ViewGroup parent
            , final boolean attachToParent
            , final Object component) {
        return (JobItemBinding) inflateInternal(inflater, LayoutIds.job_item_layout, parent, attachToParent, component);
    }
}
