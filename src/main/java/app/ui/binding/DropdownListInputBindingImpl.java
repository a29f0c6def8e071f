/*
 * Concrete dropdown binding with no variables and no observed fields. mapBindings fills a two-slot
 * array, where slot 1 is found through the tie_input id and slot 0 is cast to the TextInputLayout.
 * The constructor clears that layout's tag and queues a first rebind. executeBindings has no
 * expressions to run and only resets dirtyFlags, the value behind hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import resources.FormIds;

public class DropdownListInputBindingImpl extends DropdownListInputBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Sends the tie_input view to slot 1; the mapBindings count of 2 must exceed this index.
    sViewsWithIds.put(FormIds.tie_input, 1);
  }

  public DropdownListInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public DropdownListInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order: slot 1 becomes dropdownView and slot 0 becomes
    // dropdownLayout. 0 observed fields.
    super(bindingComponent, root, 0
      , (MaterialAutoCompleteTextView) bindings[1]
      , (TextInputLayout) bindings[0]
      );
    this.dropdownLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and requests the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any other bits with 0x1, the single flag this class has.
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
    // Every variable id is reported as set even though the value is ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    // Uses the same lock as invalidateAll, so a reset cannot swallow a half-applied invalidation.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
