/*
 * Concrete binding for the filter list row: its one mapped slot is the root TextView and it
 * declares no variables or observed fields, so executeBindings only clears the dirty flag and
 * setVariable refuses every id.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class JobsFilterListItemBindingImpl extends JobsFilterListItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view is looked up by resource id.
   */
  public static final SparseIntArray sViewsWithIds = null;

  public long dirtyFlags = -1L;

  public JobsFilterListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, holding the root TextView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public JobsFilterListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root is cast straight to TextView, so a layout with another root type fails here.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[0]
    );
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough: hasPendingBindings only tests the word for zero and executeBindings
      // only clears it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @SuppressWarnings("unused")
  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}
