/*
 * Concrete binding for a CoordinatorLayout root holding a toolbar and a fragment container. The
 * views are found by id, handed to ToolbarFragmentBinding, and no variables are bound, so binding
 * only sets and clears a dirty flag.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.deeplink.R;

import com.torteria.hiring_landing.IdResources;

public class ToolbarFragmentBindingImpl extends ToolbarFragmentBinding  {

  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  public static final SparseIntArray viewsWithIds;
  static {
    // Maps view ids to bindings slots: the toolbar id to slot 1 and the nav host fragment id to
    // slot 2; slot 0 is the root.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(IdResources.main_activity_toolbar, 1);
    viewsWithIds.put(R.id.nav_host_fragment, 2);
  }
  // views
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
  // pending-binding flags, all set until the first bind
  public long dirtyFlags = -1L;

  public ToolbarFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a 3-slot array, which the next constructor casts in slot order: 0
    // coordinator, 1 toolbar, 2 fragment container.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }
  public ToolbarFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (androidx.fragment.app.FragmentContainerView) bindings[2]
        );
    this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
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
    return false;
  }

  @Override
  public boolean onFieldChange(int variableId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With no variables or includes, executing only clears the flag, so hasPendingBindings reports
    // false until the next invalidateAll.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
