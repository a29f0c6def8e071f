/*
 * Binds the leave-comment layout, whose only expression shows the included loading view while the
 * view model's loading state is LOADING. Setting the view model, or a new state value arriving,
 * sets a dirty bit and requests a rebind. executeBindings then reads the state and applies it in
 * one pass. Slot 0 watches the included loading view and slot 1 watches the loading StateFlow.
 */
package app.approvals2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.torteria.approvals_ui.details.leavecomment.LeaveCommentViewModel;
import com.torteria.core_ui.base.SRBaseViewModel;
import app.binding.components.VisibleItemBinding;
import app.approvals.res.BR;
import app.approvals.res.IdRes;
import app.resources.LayoutRes;

public class LeaveCommentBindingImpl extends LeaveCommentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The array has 6 entries. The root includes sr_loading_view at slot 1, and the four views
    // found by ID take slots 2 to 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"sr_loading_view"},
        new int[] {1},
        new int[] {LayoutRes.sr_loading_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.tv_comment_title, 2);
    sViewsWithIds.put(IdRes.et_leave_comment, 3);
    sViewsWithIds.put(IdRes.btn_finish_commenting, 4);
    sViewsWithIds.put(IdRes.tv_cancel_commenting, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public LeaveCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public LeaveCommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots, one for the included loading view and one for the loading state flow.
    super(bindingComponent, root, 2
        , (MaterialButton) bindings[4]
        , (EditText) bindings[3]
        , (VisibleItemBinding) bindings[1]
        , (MaterialTextView) bindings[5]
        , (MaterialTextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    // Marks loadingView as contained, so its rebind requests go through this binding.
    setContainedBinding(this.loadingView);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * 0x8 means a full refresh and is part of the only mask that executeBindings checks. The
   * included binding is invalidated separately.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    loadingView.invalidateAll();
    requestRebind();
  }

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
   * Accepts only the view model id. Any other id is refused with false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((LeaveCommentViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Sets bit 0x4 under the lock before notifying and requesting a rebind, so the next pass reads
   * the flow again from the new view model.
   */
  @Override
  public void setViewModel(@Nullable LeaveCommentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    loadingView.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * A change in slot 0 sets 0x1 and a change in slot 1 sets 0x2. Only whole-object changes
   * (BR._all) count.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingView((VisibleItemBinding) object, fieldId);
      case 1 :
        return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.torteria.core_ui.util.SRLoadingState>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeLoadingView(VisibleItemBinding LoadingView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.torteria.core_ui.util.SRLoadingState> viewModelState, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kotlinx.coroutines.flow.StateFlow<com.torteria.core_ui.util.SRLoadingState> viewModelState = null;
    com.torteria.core_ui.util.SRLoadingState viewModelStateGetValue = null;
    SRBaseViewModel viewModel = mViewModel;
    boolean viewModelStateGetValueEnumBoolean = false;

    // Mask 0xe covers a new state value (0x2), a new view model (0x4) and full refresh (0x8). Bit
    // 0x1 alone, set by the loading view, skips this block and only reruns the included binding.
    if ((dirtyFlags & 0xeL) != 0) {



      if (viewModel != null) {
        // read viewModel.getLoadingStateFlow()
        viewModelState = viewModel.getLoadingStateFlow();
      }
      // Points slot 1 at the current flow, or releases it when the view model is null, so later
      // emissions come back through onFieldChange.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelState);


      if (viewModelState != null) {
        // read viewModel.loadingStateFlow.getValue()
        viewModelStateGetValue = viewModelState.getValue();
      }


      // Only LOADING yields true. A null view model leaves the value null and the flag false.
      if (viewModelStateGetValue == com.torteria.core_ui.util.SRLoadingState.LOADING) {
        viewModelStateGetValueEnumBoolean = true;
      }
      else {
        viewModelStateGetValueEnumBoolean = false;
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {

      com.torteria.core_ui.bindingAdapter.SRViewBindingsKt.bindVisibility(this.loadingView.getRoot(), viewModelStateGetValueEnumBoolean);
    }
    // Executes the included binding's own pending work after this binding's step.
    executeBindingsOn(loadingView);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): loadingView
      flag 1 (0x2L): viewModel.loadingStateFlow
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
