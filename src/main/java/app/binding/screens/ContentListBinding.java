/*
 * Concrete binding for the content list layout, with no binding variables. The constructor maps
 * the layout into a four-slot array, passes the indicator, refresh layout and recycler view to
 * BaseContentListBinding, and keeps slot 0 as the root CoordinatorLayout. mDirtyFlags tracks a
 * pending rebind: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it
 * under the binding's monitor.
 */
package app.binding.screens;

import com.torteria.backoffice.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torteria.backoffice.android.widget.NewContentIndicator;

public class ContentListBinding extends BaseContentListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots are keyed by R.id values: ptr_layout is 1, recycler_view is 2 and
        // new_content_indicator is 3. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ptr_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.new_content_indicator, 3);
    }

    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final CoordinatorLayout rootLayout;

    public ContentListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ContentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass: 3 is the indicator, 1 the refresh layout
        // and 2 the recycler view.
        super(bindingComponent, root, 0
            , (NewContentIndicator) bindings[3]
            , (SwipeRefreshLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the layout tag left on the root view, then setRootTag ties the root view to this
        // binding.
        this.rootLayout.setTag(null);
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
            // Nonzero means invalidateAll has run since the last executeBindings.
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
