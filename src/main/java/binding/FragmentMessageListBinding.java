/*
 * Binds the message list screen's views and keeps a nested loading-view binding in step with its
 * own. mapBindings fills an eight-slot array: slot 0 is the CoordinatorLayout root and slot 1 the
 * included sr_loading_view binding. Slot 2 is the swipe-refresh layout, slot 3 the message
 * RecyclerView, slots 4 to 6 are the empty-state layout, message and hint, and slot 7 is the
 * compose button. In the dirty word, bit 0x2 records a full invalidation and bit 0x1 a
 * whole-object change on local field 0, a VisibleItemBinding. Invalidation, pending checks, the
 * lifecycle owner and execution are each passed on to the loading view.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.components.VisibleItemBinding;
import app.resources.LayoutRes;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torteria.communicationUi.CommunicationConstants;
import com.torteria.communicationUi.CommunicationViewIds;

public class FragmentMessageListBinding extends FragmentMessageListBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size of 8 must equal the bindings array length. The include inside the root view
        // (index 0) is tagged sr_loading_view, and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"sr_loading_view"}
            , new int[] {1}
            , new int[] {LayoutRes.sr_loading_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CommunicationViewIds.ptr_layout, 2);
        sViewsWithIds.put(CommunicationViewIds.rv_message_list, 3);
        sViewsWithIds.put(CommunicationViewIds.empty_state_layout, 4);
        sViewsWithIds.put(CommunicationViewIds.empty_state_message, 5);
        sViewsWithIds.put(CommunicationViewIds.empty_state_hint, 6);
        sViewsWithIds.put(CommunicationViewIds.compose_message_fab, 7);
    }
    // views
    public final CoordinatorLayout mRoot;

    public FragmentMessageListBinding(DataBindingComponent bindingComponent, View root) {
        // The 8 is the slot count: the root, the include and the six ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentMessageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field for the base. The arguments follow the base
        // constructor's order, not slot order; for example, the compose button comes first but is
        // read from slot 7.
        super(bindingComponent, root, 1
            , (FloatingActionButton) bindings[7]
            , (VisibleItemBinding) bindings[1]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (SwipeRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
        // Placed before invalidateAll so that, when the loading view is invalidated, its rebind
        // request is routed through this binding.
        this.setContainedBinding(this.loadingView);
        this.mRoot = (CoordinatorLayout) bindings[0];
        // Clearing the root's plain tag and then calling setRootTag attaches this binding to the
        // root view so it can be looked up from that view.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x2; bit 0x1 is left for onChangeViewModel.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is marked dirty too, so one rebind refreshes both.
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one reserved (the 1 passed to super); any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((VisibleItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(VisibleItemBinding ViewModel, int fieldId) {
        // Only a notification for the whole object, where fieldId equals
        // CommunicationConstants.NONE, sets bit 0x1. Changes to specific fields return false and
        // trigger no rebind.
        if (fieldId == CommunicationConstants.NONE) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the nested execution, so anything flagged while it runs stays pending
            // for the next pass.
            mDirtyFlags = 0;
        }
        // Executes any pending bindings of the loading view.
        executeBindingsOn(this.loadingView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
