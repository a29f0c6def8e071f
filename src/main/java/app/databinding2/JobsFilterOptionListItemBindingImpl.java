/*
 * Concrete binding for a filter option row: it maps three slots, the LinearLayout root at 0 and
 * the title and checkbox found by resource id, and since it has no variables, executeBindings only
 * clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jobsres.R;

public class JobsFilterOptionListItemBindingImpl extends JobsFilterOptionListItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * option_title maps to slot 1 and option_check_box to slot 2; the constructor's casts read these
   * same indexes, so both must change together.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.option_title, 1);
    sViewsWithIds.put(R.id.option_check_box, 2);
  }

  public long dirtyFlags = -1L;

  // views
  @NonNull
  public final LinearLayout optionRoot;

  public JobsFilterOptionListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root plus the two id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public JobsFilterOptionListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.CheckBox) bindings[2]
    , (android.widget.TextView) bindings[1]
    );
    // The root is kept here because the superclass constructor only takes the checkbox and title.
    this.optionRoot = (android.widget.LinearLayout) bindings[0];
    this.optionRoot.setTag(null);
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
    // No variables exist, so every id is refused.
    return false;
  }
}
