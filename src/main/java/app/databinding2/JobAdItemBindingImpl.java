/*
 * Binds a JobItem to a list-row layout. setItem stores the item and marks it dirty, and
 * requestRebind schedules executeBindings, which copies the item's location, name and identifier
 * into three text views. Pending work is a long bit mask guarded by synchronized(this): bit 1
 * means a new item and bit 2 a full invalidation. executeBindings reads and clears the mask in one
 * locked step.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torteria.jobs_domain.ads.model.job.JobItem;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.jobs.res.BR;
import app.jobs.res.ViewIds;

public class JobAdItemBindingImpl extends VelviVelItemBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Places these two view ids at slots 4 and 5 of the six-slot array that mapBindings fills; the
     * constructor casts slot 4 to View and slot 5 to RadioGroup.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(ViewIds.view, 4);
        VIEW_IDS.put(ViewIds.rg_job_ads, 5);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 2.
     */
    public long dirtyFlags = -1L;

    public JobAdItemBindingImpl(DataBindingComponent options, View view) {
        this(options, view, mapBindings(options, view, 6, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped; 2 still passes the mask 3 in
            // executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object any, int flags) {
        // The constructor passes 0 as the local field count, so no observable fields are tracked
        // and there is no change to react to.
        return false;
    }

    @Override
    public void setItem(JobItem item) {
        mItem = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        final long bitmap;
        synchronized (this) {
            bitmap = dirtyFlags;
            dirtyFlags = 0L;
        }
        String location = null;
        String name = null;
        String identifier = null;
        JobItem item = mItem;
        // Mask 3 covers both bits: flags 1 after setItem or 2 after invalidateAll both give a
        // nonzero result. A null item leaves all three strings null, which clears the texts.
        long keepBitmap = bitmap & 3L;
        if (keepBitmap != 0L && item != null) {
            location = item.getLocation();
            name = item.getName();
            identifier = item.getIdentifier();
        }
        if ((bitmap & 3) != 0L) {
            TextViewBindingAdapter.setText(mTitle, name);
            TextViewBindingAdapter.setText(mLocation, location);
            TextViewBindingAdapter.setText(mExperience, identifier);
        }
    }

    public JobAdItemBindingImpl(DataBindingComponent options, final View view, final Object[] any) {
        super(options, view, 0, (ConstraintLayout) any[0], (RadioGroup) any[5]
                , (MaterialTextView) any[2], (MaterialTextView) any[1], (MaterialTextView) any[3]
                , (View) any[4]);
        // Clears the tags on the bound views before the root is tagged; invalidateAll comes last
        // so the first full bind is scheduled.
        mContainer.setTag(null);
        mTitle.setTag(null);
        mLocation.setTag(null);
        mExperience.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((JobItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
