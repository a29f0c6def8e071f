/*
 * Binds a JobItem to a job row. setItem stores the item and raises a dirty bit, and
 * executeBindings, run after requestRebind, copies the identifier and location into two text views
 * and the selected state into the check box. Pending work lives in a bit mask guarded by
 * synchronized(this), with bit 1 for a new item and bit 2 for a full invalidation. The constructor
 * receives the eleven views found by mapBindings, hands ten of them to JobItemBinding and keeps
 * the root itself.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.torteria.jobs_domain.ads.model.job.JobItem;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.jobs.res.BR;
import app.jobs.res.ViewIds;

public class JobItemBindingImpl extends JobItemBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Puts seven view ids at slots 4 to 10. Slots 0 to 3 hold the root, check box, location and
     * identifier views, which are the ones whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(ViewIds.tv_job_name, 4);
        VIEW_IDS.put(ViewIds.tv_job_ads_counter, 5);
        VIEW_IDS.put(ViewIds.ll_job_details, 6);
        VIEW_IDS.put(ViewIds.tv_bullet_1, 7);
        VIEW_IDS.put(ViewIds.tv_state, 8);
        VIEW_IDS.put(ViewIds.tv_bullet_2, 9);
        VIEW_IDS.put(ViewIds.tv_language, 10);
    }

    public final ConstraintLayout rootLayout;
    /**
     * All bits are set at first; the constructor's invalidateAll then sets the mask to 2.
     */
    public long dirtyFlags = -1L;

    public JobItemBindingImpl(final DataBindingComponent component, final View view) {
        this(component, view, mapBindings(component, view, 11, INCLUDES, VIEW_IDS));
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int index, final Object any, final int flags) {
        // The super constructor is given 0 local fields, so no field changes are ever tracked.
        return false;
    }

    @Override
    public void setItem(final JobItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        final long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        JobItem item = this.item;
        String identifier = null;
        String location = null;
        boolean checked = false;
        // Example: flags 1 after setItem gives 1, and flags 2 after invalidateAll gives 2, both
        // nonzero. With a null item the check box is unchecked and both texts are cleared.
        long bits = flags & 3L;
        if (bits != 0L && item != null) {
            identifier = item.getIdentifier();
            checked = item.isSelected();
            location = item.getLocation();
        }
        if ((flags & 3) != 0L) {
            CompoundButtonBindingAdapter.setChecked(checkBox, checked);
            TextViewBindingAdapter.setText(locationView, location);
            TextViewBindingAdapter.setText(identifierView, identifier);
        }
    }

    public JobItemBindingImpl(final DataBindingComponent component, final View view, final Object[] any) {
        super(component, view, 0, (MaterialCheckBox) any[1]
                , (LinearLayout) any[6], (MaterialTextView) any[2], (MaterialTextView) any[7]
                , (MaterialTextView) any[9], (MaterialTextView) any[5]
                , (MaterialTextView) any[4], (MaterialTextView) any[10]
                , (MaterialTextView) any[3], (MaterialTextView) any[8]
        );
        checkBox.setTag(null);
        // Assigned after super because the field belongs to this class, and a final field must be
        // set in the constructor.
        rootLayout = (ConstraintLayout) any[0];
        rootLayout.setTag(null);
        locationView.setTag(null);
        identifierView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    if (BR.item == variableId) {
      setItem((JobItem) variable);
      return true;
    }
    return false;
  }
}
