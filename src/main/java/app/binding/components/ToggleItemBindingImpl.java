/*
 * Binds a toggle item layout by handing the nullable mVisible flag and the root ConstraintLayout
 * to bindVisibility. The root is the only slot; invalidateAll sets bit 0x2 and requests a rebind,
 * and executeBindings applies the flag whenever a bit in the mask 0x3 is set, clearing all bits
 * first.
 */
package app.binding.components;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;

public class ToggleItemBindingImpl extends ToggleItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ToggleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, 
        ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds
        ));
  }
  public ToggleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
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
        // Bit 0x2 lies inside the 0x3 mask in executeBindings, so the pass that follows
        // invalidateAll reapplies mVisible.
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
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // mVisible is read as it stands; writing the field sets no bit, so a new value reaches the
    // view only on the next pass that finds a bit in 0x3 set.
    Boolean visible = mVisible;
    if ((dirtyFlags & 0x3L) != 0) {
        SRViewBindingsKt.bindVisibility(this.rootLayout, visible);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
