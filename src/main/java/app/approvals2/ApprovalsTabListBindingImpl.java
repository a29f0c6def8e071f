/*
 * Binds one approvals tab page, where only the item count drives views: the placeholder text and
 * view are toggled together when the count is exactly 1. setItemCount sets bit 0x1 and requests a
 * rebind. executeBindings takes the bits under the lock and reruns the visibility step when the
 * count or a full refresh (0x4) is dirty.
 */
package app.approvals2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.approvals.res.BR;
import app.approvals.res.IdRes;

public class ApprovalsTabListBindingImpl extends ApprovalsTabListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The list and the empty text are found by ID at slots 3 and 4. The tagged placeholder text
    // and view sit at slots 1 and 2.
    sViewsWithIds.put(IdRes.rv_approvals, 3);
    sViewsWithIds.put(IdRes.tv_no_approvals, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public ApprovalsTabListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ApprovalsTabListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (android.view.View) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    this.placeholderText.setTag(null);
    this.placeholderView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.itemCount == variableId) {
      setItemCount((java.lang.Integer) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.torteria.approvals_ui.list.pages.ApprovalsTabListViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItemCount(@Nullable java.lang.Integer itemCount) {
    this.mItemCount = itemCount;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemCount);
    super.requestRebind();
  }
  /**
   * Only stores the view model. It sets no flag and requests no rebind, since no expression here
   * reads it.
   */
  @Override
  public void setViewModel(@Nullable com.torteria.approvals_ui.list.pages.ApprovalsTabListViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
    java.lang.Integer itemCount = mItemCount;
    boolean itemCountInt1 = false;

    // Mask 0x5 covers an item count change or a full refresh. safeUnbox turns null into 0, so a
    // null count gives false. For example, a count of 1 gives true, while counts of 0 or 2 give
    // false.
    if ((dirtyFlags & 0x5L) != 0) {



        // read itemCount == 1
        itemCountInt1 = ViewDataBinding.safeUnbox(itemCount) == 1;
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // The text and the view always receive the same flag.
      com.torteria.core_ui.bindingAdapter.SRViewBindingsKt.bindVisibility(this.placeholderText, itemCountInt1);
      com.torteria.core_ui.bindingAdapter.SRViewBindingsKt.bindVisibility(this.placeholderView, itemCountInt1);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemCount
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
