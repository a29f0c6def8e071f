/*
 * Binds the main activity layout: a CoordinatorLayout root and the toolbar found by id
 * main_activity_toolbar, which is passed to the base class. Nothing is observed or bound, so the
 * dirty flag is only set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.IdResources;

public class MainActivityBinding extends ToolbarBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsById;
    public long dirtyFlags;
    public final CoordinatorLayout coordinator;

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: 0 for the root coordinator and 1 for the toolbar from viewsById.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsById));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int sourceId, Object obj, int fieldId) {
        // The constructor passes 0 observed fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        includes = null;
        viewsById = new SparseIntArray();
        viewsById.put(IdResources.main_activity_toolbar, 1);
    }

    public MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Toolbar) bindings[1]);
        // -1 marks everything dirty until invalidateAll below sets the flag to 1. The
        // coordinator's tag is then cleared and the binding is recorded on the root.
        dirtyFlags = -1L;
        coordinator = (CoordinatorLayout) bindings[0];
        coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}
