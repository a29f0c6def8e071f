/*
 * Concrete binding for a layout whose root is a CoordinatorLayout holding a Toolbar. Unlike
 * ConstraintToolbarBindingImpl it extends ToolbarBinding, so the toolbar lives in the parent and
 * only the root layout field is declared here. It maps the views, clears the root's tag and tracks
 * a dirty flag, but binds no expressions.
 */
package app.binding.screens;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torteria.backoffice.IdResources;

public class CoordinatorToolbarBinding extends ToolbarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by IdResources.main_activity_toolbar and placed in slot 1; slot 0
        // holds the root.
        sViewsWithIds.put(IdResources.main_activity_toolbar, 1);
    }
    // views
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    public CoordinatorToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CoordinatorToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[1]
        );
        // The root is assigned after super returns, because ToolbarBinding's constructor takes
        // only the toolbar.
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 marks everything as pending until the constructor's invalidateAll sets it to 0x1;
     * executeBindings then clears it to 0.
     */
    public long dirtyFlags = -1L;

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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
