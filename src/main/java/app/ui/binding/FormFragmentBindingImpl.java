/*
 * Concrete form screen binding that combines its own views with a nested loading binding.
 * mapBindings fills a four-slot array: slot 0 is the FrameLayout container, slot 1 the included
 * sr_loading_view binding, and slots 2 and 3 the fields list and submit button, found by id. The
 * nested binding is linked as contained and observed as local field 0. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it. In dirtyFlags, bit
 * 0x1 marks a change reported by the loading binding and 0x2 marks a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.binding.components.VisibleItemBinding;
import app.resources.LayoutRes;
import resources.Defaults;
import resources.FormIds;

public class FormFragmentBindingImpl extends FormFragmentBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include sits inside the view at slot 0, and its binding is stored in slot 1.
    sIncludes.setIncludes(0, new String[] {"sr_loading_view"}, new int[] {1}, new int[] {LayoutRes.sr_loading_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(FormIds.rv_form_fields, 2);
    sViewsWithIds.put(FormIds.bt_submit_form, 3);
  }
  @NonNull
  public final FrameLayout loadingContainer;

  public FormFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FormFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A count of 1 means one observed field: the loading binding, handled as local id 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
      , (MaterialButton) bindings[3]
      , (VisibleItemBinding) bindings[1]
      , (RecyclerView) bindings[2]
      );
    // Links the nested binding to this parent so its rebind requests go through here.
    setContainedBinding(this.loadingView);
    this.loadingContainer = (FrameLayout) bindings[0];
    this.loadingContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit; the nested binding is invalidated separately on the next
      // line.
      dirtyFlags = 0x2L;
    }
    this.loadingView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the loading binding counts too, so a clean parent can still report true.
    if (loadingView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeLoadingView((VisibleItemBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included loading binding follows the same lifecycle.
        this.loadingView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  public final boolean onChangeLoadingView(VisibleItemBinding LoadingView, int fieldId) {
    // Only a fieldId equal to Defaults.NONE sets bit 0x1; any other id leaves the flags alone and
    // returns false.
    if (fieldId == Defaults.NONE) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Runs the nested binding's pending work after the parent's flags are cleared.
    ViewDataBinding.executeBindingsOn(this.loadingView);
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): loadingView
    flag mapping end*/
}
