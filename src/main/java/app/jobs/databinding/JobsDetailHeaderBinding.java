/*
 * Abstract base for the job header layout. It keeps final references to the header's text views,
 * holders and divider, plus the detail and apply-handler variables that subclass setters fill.
 * JobsDetailInfoBinding supplies the concrete setters and binding logic. JobsDetailFragmentBinding
 * holds an instance and pushes the detail into it through setInformation.
 */
package app.jobs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.torteria.jobs_domain.list.model.JobsItemDetailInformation;

import app.callbacks.ResultCallback;

public abstract class JobsDetailHeaderBinding extends ViewDataBinding {

    /**
     * Both start null and are assigned by the subclass setters. JobsDetailInfoBinding reads detail
     * at bind time and both of them on an apply tap.
     */
    public JobsItemDetailInformation detail;
    public ResultCallback applyHandler;

    /**
     * The arguments arrive in a fixed order that the subclass fills from its slot array.
     * Reordering them here must be matched in that super call.
     */
    public JobsDetailHeaderBinding(Object component, View root, int index, LinearLayout openPositionHolder, LinearLayout peopleHolder, AppCompatTextView hiringDateTitle, AppCompatTextView hiringManagerTitle, AppCompatTextView positionsTextView, AppCompatTextView locationTextView, AppCompatTextView identifierTextView, AppCompatTextView applyButton, AppCompatTextView openPositionTitle, AppCompatTextView openedPositionsTextView, AppCompatTextView recruiterTitle, View divider) {
        super(component, root, index);
        this.openPositionHolder = openPositionHolder;
        this.peopleHolder = peopleHolder;
        this.hiringDateTitle = hiringDateTitle;
        this.hiringManagerTitle = hiringManagerTitle;
        this.positionsTextView = positionsTextView;
        this.locationTextView = locationTextView;
        this.identifierTextView = identifierTextView;
        this.applyButton = applyButton;
        this.openPositionTitle = openPositionTitle;
        this.openedPositionsTextView = openedPositionsTextView;
        this.recruiterTitle = recruiterTitle;
        this.divider = divider;
    }

    /**
     * Named setInformation, but the subclass's setVariable routes the detail variable id to it.
     */
    public abstract void setInformation(JobsItemDetailInformation detail);

    public abstract void setApplyHandler(ResultCallback listener);

    public final LinearLayout openPositionHolder;
    public final LinearLayout peopleHolder;

    public final AppCompatTextView hiringDateTitle;
    public final AppCompatTextView hiringManagerTitle;
    public final AppCompatTextView positionsTextView;
    public final AppCompatTextView locationTextView;
    public final AppCompatTextView identifierTextView;
    public final AppCompatTextView applyButton;
    public final AppCompatTextView openPositionTitle;
    public final AppCompatTextView openedPositionsTextView;
    public final AppCompatTextView recruiterTitle;
    public final View divider;
}
