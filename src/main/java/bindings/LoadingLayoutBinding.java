/*
 * Data binding for a LinearLayout root that includes one sr_loading_view layout, bound as a
 * VisibleItemBinding. The layout has no variables of its own, so its work is keeping a dirty flag
 * and driving the included binding. Invalidation, the pending check, the lifecycle owner and
 * execution each handle the own flag first and then pass down to loadingView.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class LoadingLayoutBinding extends BaseLayoutBinding  {

  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(2);
    // The include sits inside view 0, the root, and fills bindings slot 1, the slot the
    // constructor casts to loadingView.
    includedLayouts.setIncludes(0, new String[] {"sr_loading_view"}, new int[] {1}, new int[] {app.resources.LayoutRes.sr_loading_view});
  }
  public static final SparseIntArray viewsWithIds = null;
  // views
  public final app.binding.components.VisibleItemBinding loadingView;
  public final LinearLayout rootLayout;
  // pending-binding flags, all set until the first bind
  public long dirtyFlags = -1L;

  public LoadingLayoutBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root and fills a 2-slot array: slot 0 holds the root layout and slot 1
    // the included binding.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
  }
  public LoadingLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.loadingView = (app.binding.components.VisibleItemBinding) bindings[1];
    setContainedBinding(this.loadingView);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 1 is used; the initial -1 also counts as dirty in hasPendingBindings.
        dirtyFlags = 1;
    }
    this.loadingView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable of this layout is set through an id.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // The included binding's pending state counts too, so this stays true until both are bound.
    if (loadingView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int variableId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.loadingView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flag is cleared under the lock before the child binds, so an invalidateAll arriving
      // during that bind leaves it set for the next pass.
      this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(loadingView);
  }
}
