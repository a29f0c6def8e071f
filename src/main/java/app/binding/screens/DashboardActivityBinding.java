/*
 * Concrete binding for the dashboard activity layout, with no binding variables. It maps the
 * layout into three slots and passes the root ConstraintLayout, the fragment container and the
 * bottom navigation view to DashboardBaseBinding. mDirtyFlags tracks pending rebinds.
 */
package app.binding.screens;

import com.torteria.backoffice.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class DashboardActivityBinding extends DashboardBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // nav_view goes to slot 1 and nav_host_fragment_activity_dashboard to slot 2. Slot 0 is
        // the root.
        sViewsWithIds.put(R.id.nav_view, 1);
        sViewsWithIds.put(R.id.nav_host_fragment_activity_dashboard, 2);
    }

    public long mDirtyFlags = -1L;

    public DashboardActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DashboardActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes the superclass's rootLayout, so this class declares no separate root
        // field.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (FragmentContainerView) bindings[2]
            , (BottomNavigationView) bindings[1]
            );
        // rootLayout is assigned by the superclass constructor above, so it is already set when
        // its tag is cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and schedules a rebind. executeBindings then resets the flags to
        // 0.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
