/*
 * Binds the approval details layout by locating its views, tracking one dirty bit per input, and
 * writing the item, the loading state and the tab index into the views on each binding pass.
 * Setters and observer callbacks only set bits and request a rebind. executeBindings takes and
 * clears the bits under the object's lock, then reruns only the groups those bits select. The view
 * model's loading StateFlow is watched in observable slot 0 and the included loading view in slot
 * 1. The included binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package app.approvals2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.torteria.core_ui.base.SRBaseViewModel;
import app.binding.components.VisibleItemBinding;
import app.approvals.res.BR;
import app.approvals.res.BindingAdaptersKt;
import app.approvals.res.FlipperBindingsKt;
import app.approvals.res.IdRes;
import app.approvals.res.StringRes;
import app.resources.LayoutRes;

public class ApprovalDetailsBindingImpl extends ApprovalDetailsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Size 17 matches the binding array that mapBindings fills. The root at index 0 includes the
    // sr_loading_view layout, whose binding lands at index 13.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(0, 
        new String[] {"sr_loading_view"},
        new int[] {13},
        new int[] {LayoutRes.sr_loading_view});
    // Views found by ID rather than by binding tag get the fixed array slots 14 to 16, after the
    // included layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.appbar_layout, 14);
    sViewsWithIds.put(IdRes.ll_tab_holder, 15);
    sViewsWithIds.put(IdRes.btn_leave_comment, 16);
  }

  /**
   * Held here rather than in the base class. The toolbar receives the computed title and the
   * overlay follows the idle state.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final android.view.View idleOverlay;

  public ApprovalDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the 17-entry array, which the other
    // constructor unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  public ApprovalDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 2 as the observable slot count, one for the loading state flow and one for the
    // included loading view. It then hands the base class each view, cast from its array slot.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[14]
        , (com.google.android.material.button.MaterialButton) bindings[11]
        , (com.google.android.material.button.MaterialButton) bindings[16]
        , (com.google.android.material.button.MaterialButton) bindings[12]
        , (com.google.android.material.chip.Chip) bindings[6]
        , (app.binding.components.VisibleItemBinding) bindings[13]
        , (android.widget.LinearLayout) bindings[15]
        , (com.google.android.material.tabs.TabLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.ViewFlipper) bindings[10]
        , (androidx.viewpager2.widget.ViewPager2) bindings[9]
        );
    // Clears the tags that mapBindings used to find these views, which leaves each tag free once
    // the view is bound.
    this.primaryActionButton.setTag(null);
    this.secondaryActionButton.setTag(null);
    this.statusChip.setTag(null);
    // Marks loadingView as contained in this binding, so its rebind requests are routed through
    // this one.
    setContainedBinding(this.loadingView);
    this.rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    this.collapsingToolbar = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3];
    collapsingToolbar.setTag(null);
    this.idleOverlay = (android.view.View) bindings[8];
    idleOverlay.setTag(null);
    this.tabLayout.setTag(null);
    this.internalBadge.setTag(null);
    this.kindLabel.setTag(null);
    this.locationLabel.setTag(null);
    this.jobText.setTag(null);
    this.flipper.setTag(null);
    this.pager.setTag(null);
    // Stores this binding as the root view's tag. It then marks everything dirty so that the first
    // pass binds every view.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Flag 0x20 stands for a full refresh, and every group mask in executeBindings includes it. The
   * included loading binding keeps its own flags, so it is invalidated separately.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x20L;
    }
    loadingView.invalidateAll();
    requestRebind();
  }

  /**
   * Work is pending if this binding has any dirty bit or the included loading binding still has
   * one.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (loadingView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Routes a variable by its BR id to the typed setter. An unknown id changes nothing and returns
   * false, and a value of the wrong type fails on the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((com.torteria.approvalsDomain.model.ApprovalItem) variable);
    }
    else if (BR.tabIndex == variableId) {
      setTabIndex((java.lang.Integer) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.torteria.approvals_ui.details.ApprovalDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Each setter stores its value and sets its own bit under the lock: item 0x4, tab index 0x8,
   * view model 0x10. It then notifies listeners of the property and requests a rebind instead of
   * touching the views directly.
   */
  @Override
  public void setItem(@Nullable com.torteria.approvalsDomain.model.ApprovalItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setTabIndex(@Nullable java.lang.Integer TabIndex) {
    this.mTabIndex = TabIndex;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.tabIndex);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.torteria.approvals_ui.details.ApprovalDetailsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Passes the owner to the included binding as well, so both bindings observe with the same
   * lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    loadingView.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Called when a watched slot reports a change. Slot 0 is the loading state flow and slot 1 is
   * the included loading view, and each sets its own dirty bit. Returning true lets the base class
   * schedule a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.torteria.core_ui.util.SRLoadingState>) object, fieldId);
      case 1 :
        return onChangeLoadingView((VisibleItemBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) counts. Any other field id is ignored and reports no
   * change.
   */
  public final boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.torteria.core_ui.util.SRLoadingState> viewModelState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeLoadingView(VisibleItemBinding LoadingView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Takes a snapshot of the flags and zeroes them under the lock. A setter that runs during this
    // pass then sets fresh bits and triggers another pass, so its change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.torteria.approvalsDomain.model.ApprovalItem item = mItem;
    java.lang.Integer tabIndex = mTabIndex;
    // The view model is read through its base type, which is enough to reach getLoadingStateFlow.
    SRBaseViewModel viewModel = mViewModel;
    kotlinx.coroutines.flow.StateFlow<com.torteria.core_ui.util.SRLoadingState> viewModelState = null;
    com.torteria.core_ui.util.SRLoadingState viewModelStateGetValue = null;
    java.lang.String itemStatus = null;
    java.lang.String itemKind = null;
    boolean itemKindApprovalKindJobKJob = false;
    java.lang.String itemJobJobLocation = null;
    com.torteria.approvalsDomain.model.ApprovalJobItem itemJob = null;
    android.content.res.Resources collapsingToolbarResources = null;
    java.lang.String itemJobJobName = null;
    java.lang.String itemMyStatus = null;
    java.lang.String itemCandidateCandidateName = null;
    boolean itemCandidateInternal = false;
    com.torteria.approvalsDomain.model.ApprovalCandidateItem itemCandidate = null;
    java.lang.String itemJobJobIdentifier = null;
    boolean viewModelStateGetValueEnum2 = false;
    boolean viewModelStateGetValueEnum1 = false;
    boolean itemShowApprovalActions = false;
    java.lang.String collapsingToolbarResourcesGetStringItemKindApprovalKindJobCollapsingToolbarResourcesGetStringApprovalsTitle = null;

    // Mask 0x2c covers item, tab index and full refresh, because the flipper needs the item's
    // statuses even when only the tab index changed. For example, setTabIndex alone sets 0x8: this
    // block runs, the inner 0x24 block is skipped, and only status and myStatus are read.
    if ((dirtyFlags & 0x2cL) != 0) {

      // Mask 0x24 covers item changes and full refresh. With a null item, every value read here
      // stays null or false.
      if ((dirtyFlags & 0x24L) != 0) {

        if (item != null) {
          // read item.getKind()
          itemKind = item.getKind();
          // read item.getShowApprovalActions()
          itemShowApprovalActions = item.getShowApprovalActions();
          // read item.getJob()
          itemJob = item.getJob();
          // read item.getCandidate()
          itemCandidate = item.getCandidate();
        }


        // read item.kind == "JOB_APPROVAL_PROCESS"
        itemKindApprovalKindJobKJob = "JOB_APPROVAL_PROCESS".equals(itemKind);
        if((dirtyFlags & 0x24L) != 0) {
          if(itemKindApprovalKindJobKJob) {
              dirtyFlags |= 0x80L;
          }
          else {
              dirtyFlags |= 0x40L;
          }
        }


        // A null job leaves name, location and identifier null, and the adapters below receive
        // them as null.
        if (itemJob != null) {
          // read item.job.getJobIdentifier()
          itemJobJobIdentifier = itemJob.getJobIdentifier();
          // read item.job.getJobName()
          itemJobJobName = itemJob.getJobName();
          // read item.job.getJobLocation()
          itemJobJobLocation = itemJob.getJobLocation();
        }

        // A null candidate leaves the internal flag false and the candidate name null.
        if (itemCandidate != null) {
          // read item.candidate.getInternal()
          itemCandidateInternal = itemCandidate.getInternal();
          // read item.candidate.getCandidateName()
          itemCandidateCandidateName = itemCandidate.getCandidateName();
        }
        // read collapsingToolbar.getResources()
        collapsingToolbarResources = collapsingToolbar.getResources();
        // read item.kind == "JOB_APPROVAL_PROCESS" ? collapsingToolbar.resources.getString(StringRes.approvals_title_job) : collapsingToolbar.resources.getString(StringRes.approvals_title_offer)
        collapsingToolbarResourcesGetStringItemKindApprovalKindJobCollapsingToolbarResourcesGetStringApprovalsTitle = ((itemKindApprovalKindJobKJob) ? (collapsingToolbarResources.getString(StringRes.approvals_title_job)) : (collapsingToolbarResources.getString(StringRes.approvals_title_offer)));
      }

      // Read here rather than in the 0x24 block because a tab index change also rebinds the
      // flipper.
      if (item != null) {
        // read item.getMyStatus()
        itemMyStatus = item.getMyStatus();
        // read item.getStatus()
        itemStatus = item.getStatus();
      }
    }
    // Mask 0x31 covers a new view model (0x10), a new loading state value (0x1) and full refresh.
    if ((dirtyFlags & 0x31L) != 0) {

      if (viewModel != null) {
        // read viewModel.getLoadingStateFlow()
        viewModelState = viewModel.getLoadingStateFlow();
      }
      // Moves slot 0's observation to the current flow, or drops it when the flow is null. A later
      // emission then calls onFieldChange with slot 0 and sets bit 0x1.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


      if (viewModelState != null) {
        // read viewModel.loadingStateFlow.getValue()
        viewModelStateGetValue = viewModelState.getValue();
      }


      // IDLE selects the content views and LOADING selects the loading view. Any other state, or
      // the null value left by a missing view model, makes both flags false.
      if (viewModelStateGetValue == com.torteria.core_ui.util.SRLoadingState.IDLE) {
        viewModelStateGetValueEnum1 = true;
      }
      else {
        viewModelStateGetValueEnum1 = false;
      }

      if (viewModelStateGetValue == com.torteria.core_ui.util.SRLoadingState.LOADING) {
        viewModelStateGetValueEnum2 = true;
      }
      else {
        viewModelStateGetValueEnum2 = false;
      }
    }
    // Item-driven views update only on an item change or a full refresh. Both action buttons share
    // the one visibility flag from the item.
    if ((dirtyFlags & 0x24L) != 0) {

      com.torteria.core_ui.bindingAdapter.SRViewBindingsKt.bindVisibility(this.primaryActionButton, itemShowApprovalActions);
      com.torteria.core_ui.bindingAdapter.SRViewBindingsKt.bindVisibility(this.secondaryActionButton, itemShowApprovalActions);
      BindingAdaptersKt.bindApprovalStatus(this.statusChip, itemStatus, Boolean.TRUE);
      // For example, the kind "JOB_APPROVAL_PROCESS" gives the approvals_title_job string. Any
      // other kind, or a null item, gives approvals_title_offer, because equals called on the
      // literal is false for null.
      this.collapsingToolbar.setTitle(collapsingToolbarResourcesGetStringItemKindApprovalKindJobCollapsingToolbarResourcesGetStringApprovalsTitle);
      com.torteria.core_ui.bindingAdapter.SRViewBindingsKt.bindVisibility(this.internalBadge, itemCandidateInternal);
      BindingAdaptersKt.bindOfferDetail(this.kindLabel, itemKind, itemJobJobName);
      BindingAdaptersKt.bindLocationJobId(this.locationLabel, itemJobJobLocation, itemJobJobIdentifier);
      BindingAdaptersKt.bindJobText(this.jobText, itemKind, itemCandidateCandidateName, itemJobJobName);
    }
    // The loading view and the content views take opposite sides of the state. With LOADING, the
    // loading root gets true and the overlay, tabs, flipper and pager get false; with IDLE it is
    // the reverse.
    if ((dirtyFlags & 0x31L) != 0) {

      com.torteria.core_ui.bindingAdapter.SRViewBindingsKt.bindVisibility(this.loadingView.getRoot(), viewModelStateGetValueEnum2);
      com.torteria.core_ui.bindingAdapter.SRViewBindingsKt.bindVisibility(this.idleOverlay, viewModelStateGetValueEnum1);
      com.torteria.core_ui.bindingAdapter.SRViewBindingsKt.bindVisibility(this.tabLayout, viewModelStateGetValueEnum1);
      com.torteria.core_ui.bindingAdapter.SRViewBindingsKt.bindVisibility(this.flipper, viewModelStateGetValueEnum1);
      com.torteria.core_ui.bindingAdapter.SRViewBindingsKt.bindVisibility(this.pager, viewModelStateGetValueEnum1);
    }
    if ((dirtyFlags & 0x2cL) != 0) {

      // The tab index may be null here, and the flipper adapter receives it unchanged.
      FlipperBindingsKt.bindFlipper(this.flipper, itemStatus, itemMyStatus, tabIndex);
    }
    // Runs the included loading binding's pending work within this same pass.
    executeBindingsOn(loadingView);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loadingStateFlow
      flag 1 (0x2L): loadingView
      flag 2 (0x4L): item
      flag 3 (0x8L): tabIndex
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
      flag 6 (0x40L): item.kind == "JOB_APPROVAL_PROCESS" is false
      flag 7 (0x80L): item.kind == "JOB_APPROVAL_PROCESS" is true
    flag mapping end*/
}
