/*
 * Binds one job row: the constructor maps the inflated layout into a 21-slot array and casts each
 * slot into a view field, setItem stores a JobItem and flags it, and executeBindings copies the
 * item's identifier, name, location, two counts and two name lists into the views. Flags live in
 * dirtyFlags, set under the object lock by setItem and invalidateAll and taken by executeBindings;
 * either bit causes every view to be rewritten. The hiring manager and recruiter holders get true
 * for visibility only when their name list is non-empty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jobsres.BR;
import jobsres.R;

import com.torteria.core_ui.bindingAdapter.ExpandableTextBindingsKt;
import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;
import com.torteria.core_ui.views.SRExpandableTextView;
import com.torteria.jobs_domain.list.model.JobItem;
import com.torteria.jobs_domain.list.model.JobsItemCount;

import java.util.List;

public class JobListItemBindingImpl extends JobListItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives the slot index of each view found by resource id, slots 10 through 20; the constructor's
   * casts read these same indexes, so both must change together.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_first_separator, 10);
    sViewsWithIds.put(R.id.ll_count_holder, 11);
    sViewsWithIds.put(R.id.ll_new_candidates_holder, 12);
    sViewsWithIds.put(R.id.tv_new_candidates, 13);
    sViewsWithIds.put(R.id.ll_in_review_candidates_holder, 14);
    sViewsWithIds.put(R.id.tv_in_review_candidates, 15);
    sViewsWithIds.put(R.id.v_second_separator, 16);
    sViewsWithIds.put(R.id.ll_people_holder, 17);
    sViewsWithIds.put(R.id.tv_hiring_manager_title, 18);
    sViewsWithIds.put(R.id.tv_recruiter_title, 19);
    sViewsWithIds.put(R.id.gd_vertical, 20);
  }

  /**
   * Bit 0x1 marks a new item and 0x2 a full invalidation; the starting -1 is overwritten with 0x2
   * when the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SRExpandableTextView hiringManagersText;

  @NonNull
  public final SRExpandableTextView recruitersText;

  public JobListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 slots: indexes 0 to 9 plus the eleven id-mapped views at 10 to 20.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  public JobListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts each slot to the type its parameter expects, in parameter order, e.g. slot 6 becomes
    // hiringManagersHolder and slot 8 recruitersHolder.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Guideline) bindings[20]
    , (android.widget.LinearLayout) bindings[11]
    , (android.widget.LinearLayout) bindings[6]
    , (android.widget.LinearLayout) bindings[8]
    , (android.widget.LinearLayout) bindings[14]
    , (android.widget.LinearLayout) bindings[12]
    , (android.widget.LinearLayout) bindings[17]
    , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
    , (android.widget.TextView) bindings[15]
    , (android.widget.TextView) bindings[5]
    , (android.widget.TextView) bindings[2]
    , (android.widget.TextView) bindings[1]
    , (android.widget.TextView) bindings[3]
    , (android.widget.TextView) bindings[13]
    , (android.widget.TextView) bindings[4]
    , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
    , (android.view.View) bindings[10]
    , (android.view.View) bindings[16]
    );
    this.hiringManagersHolder.setTag(null);
    this.recruitersHolder.setTag(null);
    // The root and the two expandable name views have no superclass field, so they are kept here.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.hiringManagersText = (com.torteria.core_ui.views.SRExpandableTextView) bindings[7];
    this.hiringManagersText.setTag(null);
    this.recruitersText = (com.torteria.core_ui.views.SRExpandableTextView) bindings[9];
    this.recruitersText.setTag(null);
    this.inProgressCountText.setTag(null);
    this.locationText.setTag(null);
    this.nameText.setTag(null);
    this.identifierText.setTag(null);
    this.justAppliedCountText.setTag(null);
    // Tags the root with this binding so ViewDataBinding can find the binding from its view.
    setRootTag(root);
    // Schedules a first bind at once, so a row shows its null-item state until setItem runs.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only the flag word is checked, since this row has no included child bindings.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs; a pending 0x1 is dropped, which loses nothing because both bits
      // lead to the same full refresh.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @SuppressWarnings("unused")
  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // The superclass is given 0 local fields, so no observed source exists and no change is
    // handled.
    return false;
  }

  @Override
  public void setItem(@Nullable JobItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // For example, after invalidateAll the flags are 0x2; this makes them 0x3, and one
      // executeBindings pass serves both.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing the flags in one locked step means a setItem during binding sets fresh
    // bits for another pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    JobItem item = mItem;
    String itemIdentifier = null;
    List<String> itemHiringManagersNames = null;
    String itemLocation = null;
    JobsItemCount itemCounts = null;
    String itemName = null;
    List<String> itemRecruitersNames = null;
    boolean shouldDisplayHiringManagerView = false;
    boolean shouldDisplayRecruiterView = false;
    String itemCountsJustAppliedString = null;
    String itemCountsInProgressString = null;

    // With a null item, null counts or null name lists the defaults stand: location, name and
    // identifier get null, both counts read "0", and both holders get false.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        // read item.identifier
        itemIdentifier = item.getIdentifier();
        // read item.hiringManagersNames
        itemHiringManagersNames = item.getHiringManagersNames();
        // read item.location
        itemLocation = item.getLocation();
        // read item.counts
        itemCounts = item.getCounts();
        // read item.name
        itemName = item.getName();
        // read item.recruitersNames
        itemRecruitersNames = item.getRecruitersNames();
      }

      // read item.hiringManagersNames.size()
      int hiringManagersCount = (itemHiringManagersNames != null) ? itemHiringManagersNames.size() : 0;
      // read item.counts.justApplied
      int itemCountsJustApplied = (itemCounts != null) ? itemCounts.getJustApplied() : 0;
      // read item.counts.inProgress
      int itemCountsInProgress = (itemCounts != null) ? itemCounts.getInProgress() : 0;
      // read item.recruitersNames.size()
      int recruitersCount = (itemRecruitersNames != null) ? itemRecruitersNames.size() : 0;

      // read item.hiringManagersNames.size() > 0
      shouldDisplayHiringManagerView = hiringManagersCount > 0;
      // read String.valueOf(item.counts.justApplied)
      itemCountsJustAppliedString = String.valueOf(itemCountsJustApplied);
      // read String.valueOf(item.counts.inProgress)
      itemCountsInProgressString = String.valueOf(itemCountsInProgress);
      // read item.recruitersNames.size() > 0
      shouldDisplayRecruiterView = recruitersCount > 0;
    }
    // Every view depends on the item, so one mask guards all writes; the values are computed above
    // and only applied here.
    if ((dirtyFlags & 0x3L) != 0) {
        SRViewBindingsKt.bindVisibility(this.hiringManagersHolder, shouldDisplayHiringManagerView);
        SRViewBindingsKt.bindVisibility(this.recruitersHolder, shouldDisplayRecruiterView);
        // The name lists go in unchanged, possibly null, with Boolean.FALSE as the adapter's third
        // argument.
        ExpandableTextBindingsKt.bindExpandableText(this.hiringManagersText, itemHiringManagersNames, Boolean.FALSE);
        ExpandableTextBindingsKt.bindExpandableText(this.recruitersText, itemRecruitersNames, Boolean.FALSE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inProgressCountText, itemCountsInProgressString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, itemLocation);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.identifierText, itemIdentifier);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.justAppliedCountText, itemCountsJustAppliedString);
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.item is accepted; other ids return false, and a non-JobItem value fails the cast
    // with ClassCastException.
    if (BR.item == variableId) {
      setItem((JobItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
