/*
 * Holds the views of one adapter_application_list_item row under a ConstraintLayout root: a
 * barrier, a status indicator image, a checked icon, and text views for the application name,
 * status and job reference id. inflate produces the row view and passes it to bind. bind resolves
 * each child by id and builds the holder. bind can also be used on a view that is already
 * inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources3.IdResources;
import app.resources3.LayoutResources;
import androidx.viewbinding.ViewBindings;

public final class AdapterApplicationListItemBinding {

    public final ConstraintLayout root;
    public final Barrier barrier;
    public final ImageView statusIndicator;
    public final ImageView checkedIcon;
    public final TextView applicationName;
    public final TextView applicationStatus;
    public final TextView jobRefId;

    public AdapterApplicationListItemBinding(ConstraintLayout root, Barrier barrier, ImageView statusIndicator, ImageView checkedIcon, TextView applicationName, TextView applicationStatus, TextView jobRefId) {
        this.root = root;
        this.barrier = barrier;
        this.statusIndicator = statusIndicator;
        this.checkedIcon = checkedIcon;
        this.applicationName = applicationName;
        this.applicationStatus = applicationStatus;
        this.jobRefId = jobRefId;
    }

    /**
     * Checks the six children in a fixed order: barrier, status indicator, checked icon, name,
     * status, job ref id. Each nested else records the id of the first one missing. For example,
     * if the barrier and the indicator exist but iv_checked does not, i becomes iv_checked and the
     * single throw at the end reports that resource name; later children are never examined. The
     * Barrier counts as required like any other child.
     */
    public static AdapterApplicationListItemBinding bind(View rootView) {
        int i;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, IdResources.barrier);
        if (barrier != null) {
            ImageView statusIndicator = (ImageView) ViewBindings.findChildViewById(rootView, IdResources.iv_application_status_indicator);
            if (statusIndicator != null) {
                ImageView checkedIcon = (ImageView) ViewBindings.findChildViewById(rootView, IdResources.iv_checked);
                if (checkedIcon != null) {
                    TextView applicationName = (TextView) ViewBindings.findChildViewById(rootView, IdResources.tv_application_name);
                    if (applicationName != null) {
                        TextView applicationStatus = (TextView) ViewBindings.findChildViewById(rootView, IdResources.tv_application_status);
                        if (applicationStatus != null) {
                            TextView jobRefId = (TextView) ViewBindings.findChildViewById(rootView, IdResources.tv_job_ref_id);
                            if (jobRefId != null) {
                                return new AdapterApplicationListItemBinding((ConstraintLayout) rootView, barrier, statusIndicator, checkedIcon, applicationName, applicationStatus, jobRefId);
                            }
                            i = IdResources.tv_job_ref_id;
                        } else {
                            i = IdResources.tv_application_status;
                        }
                    } else {
                        i = IdResources.tv_application_name;
                    }
                } else {
                    i = IdResources.iv_checked;
                }
            } else {
                i = IdResources.iv_application_status_indicator;
            }
        } else {
            i = IdResources.barrier;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * The inflater is given false so viewGroup only supplies layout parameters. Attachment, if
     * requested, happens through addView, which needs a non-null viewGroup. Either way the
     * binding's root is the inflated row, not the parent.
     */
    public static AdapterApplicationListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(LayoutResources.adapter_application_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
