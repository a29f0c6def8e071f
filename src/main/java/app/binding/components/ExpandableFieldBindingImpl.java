/*
 * Concrete binding for the expandable field layout: it maps the value text and drop-down icon by
 * view id, takes the root LinearLayout from slot 0 and hands all three to the base class. No data
 * is bound, so its dirty flag only marks that a rebind is pending.
 */
package app.binding.components;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ExpandableFieldBindingImpl extends ExpandableFieldBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Each id is paired with its slot in the bindings array: the value text goes to slot 1 and the
   * icon to slot 2, with slot 0 kept for the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.tv_expandable_value, 1);
    sViewsWithIds.put(ViewIds.iv_drop_down, 2);
  }

  public ExpandableFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots cover indices 0 to 2; the super call below passes them as icon, layout, value,
    // so slot 2 comes first.
    this(bindingComponent, root, 
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds
        ));
  }
  public ExpandableFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // The root is reached through the inherited field, which the super call has just set from
    // bindings[0].
    this.expandableLayout.setTag(null);
    setRootTag(root);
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
