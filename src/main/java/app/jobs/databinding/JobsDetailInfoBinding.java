/*
 * Fills the job header card from a JobsItemDetailInformation: identifier, location, positions,
 * open-position count, expandable lists of hiring managers and recruiters, and an apply button.
 * setInformation marks the detail dirty and requests a rebind. executeBindings then reads every
 * field in one go and pushes the values through view adapters. The apply button's click listener
 * has this binding as its callback, and onItemClick hands the job's apply URL to the current apply
 * handler. The button's visibility flag is true only for a posted job whose apply URL has at least
 * one character.
 */
package app.jobs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callbacks.ResultCallback;
import app.listeners2.IndexedClickListener;

import com.torteria.core_ui.bindingAdapter.ExpandableTextBindingsKt;
import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;
import com.torteria.core_ui.views.SRExpandableTextView;
import com.torteria.jobs_detail_ui.BR;
import com.torteria.jobs_detail_ui.JobsDetailBindingAdapters;
import com.torteria.jobs_detail_ui.JobsDetailIds;
import com.torteria.jobs_domain.list.model.JobsItemDetailInformation;
import com.torteria.jobs_domain.list.model.JobsPositionsItem;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class JobsDetailInfoBinding extends JobsDetailHeaderBinding implements IndexedClickListener.OnItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Seven ids with no data expressions go to slots 10 to 16. Slots 0 to 9 are the root card and
     * the views bound below, for 17 slots in all.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(JobsDetailIds.ll_open_position_holder, 10);
        sViewsWithIds.put(JobsDetailIds.tv_hiring_date_title, 11);
        sViewsWithIds.put(JobsDetailIds.tv_open_position_title, 12);
        sViewsWithIds.put(JobsDetailIds.v_divider, 13);
        sViewsWithIds.put(JobsDetailIds.ll_people_holder, 14);
        sViewsWithIds.put(JobsDetailIds.tv_hiring_manager_title, 15);
        sViewsWithIds.put(JobsDetailIds.tv_recruiter_title, 16);
    }

    public final CardView cardView;
    public final View.OnClickListener mApplyClickListener;
    public final LinearLayout hiringManagersContainer;
    public final SRExpandableTextView hiringManagersText;
    public final LinearLayout recruitersContainer;
    public final SRExpandableTextView recruitersText;
    /**
     * Bit 0x1 is the apply handler, 0x2 the detail and 0x4 a full invalidation. 0x8 and 0x10 are
     * set inside executeBindings for not-posted and posted jobs.
     */
    public long mDirtyFlags = -1L;

    public JobsDetailInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public JobsDetailInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 location, 2 identifier, 3 apply button, 4 positions, 5 open-position
        // count. The rest come from the id map.
        super(bindingComponent, root, 0, (LinearLayout) bindings[10], (LinearLayout) bindings[14], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[16], (View) bindings[13]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.hiringManagersContainer = (LinearLayout) bindings[6];
        this.hiringManagersContainer.setTag(null);
        this.hiringManagersText = (SRExpandableTextView) bindings[7];
        this.hiringManagersText.setTag(null);
        this.recruitersContainer = (LinearLayout) bindings[8];
        this.recruitersContainer.setTag(null);
        this.recruitersText = (SRExpandableTextView) bindings[9];
        this.recruitersText.setTag(null);
        this.positionsTextView.setTag(null);
        this.locationTextView.setTag(null);
        this.identifierTextView.setTag(null);
        this.applyButton.setTag(null);
        this.openedPositionsTextView.setTag(null);
        this.setRootTag(root);
        this.mApplyClickListener = new IndexedClickListener(this, 1);
        // Sets only 0x4, so the first bind reads the detail and attaches the apply listener.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the detail object are not seen
        // until setInformation is called again.
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        JobsItemDetailInformation information = this.detail;
        ResultCallback applyHandler = this.applyHandler;

        boolean hasApplyHandler;
        if (applyHandler != null) {
            hasApplyHandler = true;
        } else {
            hasApplyHandler = false;
        }

        // Both the handler and the detail must be present. The URL is passed on without any check
        // of its own.
        if (hasApplyHandler && information != null) {
            applyHandler.onResult(information.getApplyUrl());
        }

    }

    @Override
    public void setInformation(JobsItemDetailInformation information) {
        this.detail = information;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    public void setApplyHandler(ResultCallback applyHandler) {
        this.applyHandler = applyHandler;
        synchronized (this) {
            // Only marks the bit. executeBindings has no step for 0x1, since onItemClick reads the
            // handler at tap time.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.applyHandler);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        JobsItemDetailInformation information = this.detail;

        boolean isPosted = false;
        String collectionSizeString = null;
        boolean isHiringManagerCountEnabled = false;
        boolean isRecruitersCountEnabled = false;
        int hiringManagerCount = 0;
        List<JobsPositionsItem> positions = null;
        String locationStr = null;
        List<String> hiringManagers = null;
        int openedPositionsCount = 0;
        String identifierString = null;
        List<String> recruiters = null;
        int recruiterCount = 0;
        // Runs on a detail change or a full invalidation. With a null detail every value keeps its
        // default: the lists are null, both counts are 0, the job counts as not posted, and the
        // open-position text becomes "0".
        if ((dirtyFlags & 0x6L) != 0) {
            if (information != null) {
                identifierString = information.getIdentifier();
                positions = information.getPositions();
                hiringManagers = information.getHiringManagersNames();
                openedPositionsCount = information.getOpenedPositionsCount();
                isPosted = information.getPosted();
                locationStr = information.getLocationString();
                recruiters = information.getRecruiterNames();
            }

            // Records the posted branch, so the apply URL is looked up only for posted jobs.
            if ((dirtyFlags & 0x6L) != 0) {
                if (isPosted) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // Example: an opened-positions count of 3 becomes the text "3".
            collectionSizeString = String.valueOf(openedPositionsCount);
            // Null lists count as empty. For example, two recruiter names give recruiterCount 2
            // and a true flag for the recruiters container.
            hiringManagerCount = hiringManagers != null ? hiringManagers.size() : 0;
            recruiterCount = recruiters != null ? recruiters.size() : 0;
            isHiringManagerCountEnabled = hiringManagerCount > 0;
            isRecruitersCountEnabled = recruiterCount > 0;
        }

        boolean isApplyEnabled = false;
        // Example: a posted job whose apply URL is null gets length 0, so isApplyEnabled stays
        // false.
        if ((dirtyFlags & 0x10L) != 0) {
            String applyUrl = null;
            if (information != null) {
                applyUrl = information.getApplyUrl();
            }

            int applyUrlLength = 0;
            if (applyUrl != null) {
                applyUrlLength = applyUrl.length();
            }

            isApplyEnabled = applyUrlLength > 0;
        }

        // The apply button is only shown for posted jobs.
        if ((dirtyFlags & 0x6L) == 0 || !isPosted) {
            isApplyEnabled = false;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Each container gets whether its list is non-empty. The full lists, even when null,
            // go to the expandable text views.
            SRViewBindingsKt.bindVisibility(this.hiringManagersContainer, isHiringManagerCountEnabled);
            ExpandableTextBindingsKt.bindExpandableText(this.hiringManagersText, hiringManagers, Boolean.TRUE);
            SRViewBindingsKt.bindInvisibility(this.recruitersContainer, isRecruitersCountEnabled);
            ExpandableTextBindingsKt.bindExpandableText(this.recruitersText, recruiters, Boolean.TRUE);
            JobsDetailBindingAdapters.bindDaysRemaining(this.positionsTextView, positions);
            TextViewBindingAdapter.setText(this.locationTextView, locationStr);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.identifierTextView, identifierString);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            SRViewBindingsKt.bindVisibility(this.applyButton, isApplyEnabled);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.openedPositionsTextView, collectionSizeString);
        }
        // Only a full invalidation attaches the listener, so it is set once after construction
        // unless invalidateAll runs again.
        if ((dirtyFlags & 0x4L) != 0) {
            SRViewBindingsKt.setDebounceClickListener(this.applyButton, this.mApplyClickListener);
        }
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // Ids other than detail and applyHandler return false without touching state.
    if (BR.detail == variableId) {
      setInformation((JobsItemDetailInformation) variable);
    } else if (BR.applyHandler == variableId) {
      setApplyHandler((ResultCallback) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
