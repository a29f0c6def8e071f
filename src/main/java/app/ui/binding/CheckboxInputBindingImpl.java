/*
 * Concrete checkbox binding with no variables or observed fields. Its constructor has mapBindings
 * fill a one-slot array and casts slot 0 to the MaterialCheckBox. It then clears that view's tag
 * and queues a first rebind. executeBindings only resets dirtyFlags, the marker that
 * hasPendingBindings checks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public class CheckboxInputBindingImpl extends CheckboxInputBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because no view is looked up by id here; the single slot is filled without this map.
   */
  public static final SparseIntArray sViewsWithIds = null;

  public CheckboxInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 1 covers slot 0, the only index the next constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public CheckboxInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (MaterialCheckBox) bindings[0]
      );
    // Clears the checkbox's tag once mapping has used it.
    this.checkBox.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag; it is assigned rather than OR-ed, so earlier bits are discarded.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variable id even though nothing is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    // Shares the lock with invalidateAll so the reset and a new invalidation cannot interleave.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
