/*
 * Concrete binding for the empty view holder layout: it takes the root ConstraintLayout from slot
 * 0, clears its tag and registers itself on the root. The layout binds no data, so the dirty flag
 * only tells hasPendingBindings whether a rebind is due, and executeBindings just resets it.
 */
package app.binding.components;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class EmptyViewHolderBindingImpl extends EmptyViewHolderBinding {
  /**
   * Both tables are null because nothing is included or looked up by id, so only the root slot is
   * filled.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public EmptyViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, 
        ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds
        ));
  }
  public EmptyViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The plain tag is cleared after mapping, and setRootTag then stores this binding on the root
    // so it can be looked up from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // This replaces the all-ones initial flag value with the single bit 0x1 and asks for a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
