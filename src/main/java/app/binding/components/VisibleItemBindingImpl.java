/*
 * Binds an item layout's visibility to the mVisible flag: setVisible stores the value, marks bit
 * 0x1 and asks for a rebind, and executeBindings later passes the flag with the root
 * ConstraintLayout to bindVisibility. invalidateAll uses bit 0x2 instead, and the 0x3 mask accepts
 * either.
 */
package app.binding.components;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;

import resources.BR;

public class VisibleItemBindingImpl extends VisibleItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public VisibleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, 
        ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds
        ));
  }
  public VisibleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable of this layout is set through an id.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setVisible(@Nullable Boolean Visible) {
    // The field is written before the dirty bit is set, so a binding pass started by this request
    // reads the new value.
    this.mVisible = Visible;
    synchronized(this) {
        // The bit is OR-ed in, keeping a pending 0x2 from invalidateAll; for example flags 0x2
        // become 0x3, and executeBindings still binds only once.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.defaultCode);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Reading and zeroing under one lock means a setVisible call that lands after this point
        // marks 0x1 again and is bound in a later pass.
        mDirtyFlags = 0;
    }
    Boolean visible = mVisible;
    if ((dirtyFlags & 0x3L) != 0) {
        SRViewBindingsKt.bindVisibility(this.rootLayout, visible);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
