/*
 * Concrete binding for the autocomplete token layout, with no variables and no observed fields.
 * The constructor has mapBindings fill a two-slot array: slot 1 comes from the tie_input id lookup
 * and slot 0 is the TextInputLayout. It then clears that layout's tag and queues a first rebind.
 * Because there are no expressions, executeBindings only resets dirtyFlags, which
 * hasPendingBindings reads as the pending-work marker.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.torteria.autocompleteUi.widget.SimpleCompletionView;

import resources.FormIds;

public class AutocompleteTokenInputBindingImpl extends AutocompleteTokenInputBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Sends the tie_input view to slot 1; the count of 2 given to mapBindings must stay above this
    // index.
    sViewsWithIds.put(FormIds.tie_input, 1);
  }

  public AutocompleteTokenInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public AutocompleteTokenInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order, not the array order: slot 1 becomes completionView
    // and slot 0 becomes tokenInputLayout. The 0 means no observed fields.
    super(bindingComponent, root, 0
      , (SimpleCompletionView) bindings[1]
      , (TextInputLayout) bindings[0]
      );
    this.tokenInputLayout.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning the value rather than OR-ing it drops any other bits. 0x1 is the only flag this
      // class uses.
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
    // Reports success for any id and value, although nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Cleared under the same lock that invalidateAll uses, so a concurrent invalidation is not
      // lost half-way.
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
