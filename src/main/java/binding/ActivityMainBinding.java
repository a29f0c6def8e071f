/*
 * Holds typed references to the main activity layout's views and runs a small rebinding cycle for
 * them. The root-only constructor has ViewDataBinding.mapBindings walk the inflated tree into a
 * three-slot array: slot 0 is the CoordinatorLayout root, slot 1 the toolbar and slot 2 the
 * fragment container. The second constructor passes those slots to the base class. A single dirty
 * word tracks pending work: invalidateAll marks it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is non-zero.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.torteria.communicationUi.CommunicationViewIds;
import deeplink.R;

public class ActivityMainBinding extends ActivityMainBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indexes into the array that mapBindings fills, so each
     * index here must match a cast in the second constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CommunicationViewIds.main_activity_toolbar, 1);
        sViewsWithIds.put(R.id.nav_host_fragment, 2);
    }
    // views
    public final CoordinatorLayout mRoot;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the array length, one more than the highest slot in sViewsWithIds; the null
        // sIncludes means no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[1]
            , (FragmentContainerView) bindings[2]
            );
        this.mRoot = (CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Must come last: the all-ones initializer of mDirtyFlags only runs after the base
        // constructor returns, and this call narrows it to 0x1 and schedules the first rebind.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the base was given zero observable local fields (the 0 passed to
        // super), so a field change can never dirty this binding.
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
