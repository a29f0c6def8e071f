/*
 * Binding implementation for ApprovalsAwaitingBinding that binds no variables. It maps the
 * inflated views into an eight-slot array and casts them into the base constructor. Its only state
 * is a dirty-flag word, read and written under synchronized(this): invalidateAll sets a flag and
 * requests a rebind, hasPendingBindings reports any set flag, and executeBindings clears the flags
 * because there is nothing to write to the views.
 */
package app.approvals2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.approvals.res.IdRes;

public class ApprovalsAwaitingBindingImpl extends ApprovalsAwaitingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 stays free for the root,
        // which the constructor casts to SwipeRefreshLayout, so mapBindings is given eight slots
        // (0 to 7).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.approvals_awaiting, 1);
        sViewsWithIds.put(IdRes.recycler_view, 2);
        sViewsWithIds.put(IdRes.empty_state, 3);
        sViewsWithIds.put(IdRes.empty_state_icon, 4);
        sViewsWithIds.put(IdRes.title, 5);
        sViewsWithIds.put(IdRes.subtitle, 6);
        sViewsWithIds.put(IdRes.progress_bar, 7);
    }

    public ApprovalsAwaitingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ApprovalsAwaitingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Runs last so that the views are already assigned when the rebind is requested.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables and no view updates, clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, but field initializers run right after super returns and before the
     * constructor body, so the constructor's invalidateAll then narrows the value to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}
