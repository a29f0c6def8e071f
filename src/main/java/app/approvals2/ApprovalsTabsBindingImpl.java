/*
 * Binds a layout that has an included loading-view binding, a swipe-refresh root, a tab layout, a
 * pager and an overlay view, and sets two visibilities from the view model's loading state.
 * Changes arrive through onFieldChange as bits in mDirtyFlags, which is guarded by
 * synchronized(this). executeBindings reads viewModel.getLoadingStateFlow(), registers that flow
 * as local field 1, and passes its LOADING and IDLE tests to bindVisibility. The included binding
 * is invalidated, checked and executed together with this one.
 */
package app.approvals2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.approvals.res.IdRes;
import app.approvals.res.LayoutRes;
import app.approvals.res.BR;

import com.torteria.core_ui.base.SRBaseViewModel;
import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;
import com.torteria.core_ui.util.SRLoadingState;

import kotlinx.coroutines.flow.StateFlow;

public class ApprovalsTabsBindingImpl extends ApprovalsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in total. Slot 1 (rootLayout) holds one include, whose binding goes into slot
        // 3 and is inflated from LayoutRes.approvals_loading_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"approvals_loading_view"},
            new int[] {3},
            new int[] {LayoutRes.approvals_loading_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.tl_approvals, 4);
        sViewsWithIds.put(IdRes.vp_approvals, 5);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ApprovalsTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ApprovalsTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two ids that onFieldChange handles: 0 for the
        // included binding and 1 for the loading-state flow.
        super(bindingComponent, root, 2
            , (ApprovalsLoadingViewBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.includedToolbar);
        this.refreshLayout.setTag(null);
        this.overlayView.setTag(null);
        setRootTag(root);
        // Must come after includedToolbar is assigned, because invalidateAll calls
        // includedToolbar.invalidateAll().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is not one of the two mapped flags, but executeBindings tests the mask 0xe,
                // and 0x8 & 0xe = 0x8, so a full invalidation re-reads the loading state.
                mDirtyFlags = 0x8L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingViewBinding((ApprovalsLoadingViewBinding) object, fieldId);
            case 1 :
                return onChangeLoadingStateFlow((kotlinx.coroutines.flow.StateFlow<com.torteria.core_ui.util.SRLoadingState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoadingViewBinding(ApprovalsLoadingViewBinding LoadingViewBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets the flag and returns true; any other field id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingStateFlow(kotlinx.coroutines.flow.StateFlow<com.torteria.core_ui.util.SRLoadingState> LoadingStateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting the flags in one locked step means a change that arrives
            // during binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SRBaseViewModel viewModel = mViewModel;
        boolean sRLoadingStateIDLE = false;
        boolean sRLoadingStateLOADING = false;

        // The mask 0xe covers 0x2, 0x4 and 0x8 but not 0x1. A pass dirtied only by the loading
        // view (flags 0x1) skips this block and leaves both visibilities unchanged.
        if ((dirtyFlags & 0xeL) != 0) {
                SRLoadingState loadingState = null;
                StateFlow approvalsFragmentLoadingStateFlow = null;

                if (viewModel != null) {
                    // read viewModel.loadingStateFlow
                    approvalsFragmentLoadingStateFlow = viewModel.getLoadingStateFlow();
                }
                // Registers the flow as local field 1 on each such pass, so its emissions reach
                // onChangeLoadingStateFlow and set 0x2. When viewModel is null, a null flow is
                // passed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, approvalsFragmentLoadingStateFlow);

                if (approvalsFragmentLoadingStateFlow != null) {
                    // read viewModel.loadingStateFlow.value
                    loadingState = (SRLoadingState) approvalsFragmentLoadingStateFlow.getValue();
                }

                // LOADING gives IDLE=false and LOADING=true; IDLE gives the reverse. A null or any
                // other state leaves both false.
                sRLoadingStateIDLE = loadingState == SRLoadingState.IDLE;
                if (loadingState == SRLoadingState.LOADING) {

                    sRLoadingStateLOADING = true;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            SRViewBindingsKt.bindVisibility(this.includedToolbar.getRoot(), sRLoadingStateLOADING);
            SRViewBindingsKt.bindVisibility(this.overlayView, sRLoadingStateIDLE);
        }
        // Sits outside the mask test, so the included binding runs its own pending bindings on
        // every pass.
        executeBindingsOn(includedToolbar);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingView
        flag 1 (0x2L): loadingState
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}
