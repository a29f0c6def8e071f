/*
 * Binds the list fragment layout to a DravoTiaViewModel and decides whether the included loading
 * view or the included no-data layout is visible. Changes from the loading-state StateFlow, the
 * item-count LiveData and the no-data binding set bits in mDirtyFlags through onFieldChange; a
 * later executeBindings snapshots and clears the bits, recomputes only values whose inputs are
 * dirty, then runs both included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * forward to the included bindings so they stay in step with this one.
 */
package app.dravotia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;
import com.torteria.core_ui.util.SRLoadingState;
import com.torteria.dravotia_ui.list.DravoTiaViewModel;

import app.binding.components.VisibleItemBinding;
import app.dravotia.res.BR;
import app.dravotia.res.LayoutIds;
import app.dravotia.res.ViewIds;
import app.resources.LayoutRes;

public class DravoTiaFragmentBindingImpl extends DravoTiaFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root at 0, the included loading and no-data layouts at 1 and 2 under their
        // layout tags, and the four views found by id at 3 to 6, the same numbers the constructor
        // reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"sr_loading_view", "view_no_data_layout"},
            new int[] {1, 2},
            new int[] {LayoutRes.sr_loading_view,
                LayoutIds.view_no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.srl_hire_loop, 3);
        sViewsWithIds.put(ViewIds.rv_hire_loop, 4);
        sViewsWithIds.put(ViewIds.ext_new_items, 5);
        sViewsWithIds.put(ViewIds.publisher_fab, 6);
    }
    @NonNull
    public final VisibleItemBinding mboundView1;

    public long mDirtyFlags = -1L;

    public DravoTiaFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DravoTiaFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 reserves observed field 0 for the item-count LiveData, 1 for the
        // no-data binding and 2 for the loading-state StateFlow, matching the cases of
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[5]
            , (app.dravotia.databinding.NoDataContentBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView1 = (app.binding.components.VisibleItemBinding) bindings[1];
        // Marking the included bindings as contained routes their rebind requests through this
        // binding.
        setContainedBinding(this.mboundView1);
        setContainedBinding(this.noDataLayout);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means full invalidation; it lies inside both masks 0x1d and 0x18 tested
                // in executeBindings, so the next pass recomputes everything.
                mDirtyFlags = 0x10L;
        }
        mboundView1.invalidateAll();
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for every id; mViewModel is not set through this method.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner so their LiveData observers follow this
        // lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeNoDataLayout((app.dravotia.databinding.NoDataContentBinding) object, fieldId);
            case 2 :
                return onChangeFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method sets its bit only for BR._all and otherwise returns false, ignoring the
     * change. Bit 0x2 from the no-data binding lies outside every mask in executeBindings, so it
     * recomputes nothing here.
     */
    public final boolean onChangeNoDataLayout(app.dravotia.databinding.NoDataContentBinding NoDataLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLiveData(androidx.lifecycle.LiveData LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlow(kotlinx.coroutines.flow.StateFlow Flow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torteria.dravotia_ui.list.DravoTiaViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow viewModelLoadingStateFlow = null;
        com.torteria.core_ui.util.SRLoadingState viewModelLoadingStateFlowGetValue = null;
        boolean viewModelLoadingStateFlowIdle = false;
        boolean viewModelLoadingStateFlowLoading = false;
        androidx.lifecycle.LiveData viewModelItemCount = null;
        java.lang.Integer viewModelItemCountGetValue = null;
        boolean viewModelItemCountIsZero = false;
        boolean loadingViewVisible = false;
        boolean noDataLayoutVisible = false;

        // 0x1d covers item-count change 0x1, loading-state change 0x4, bit 0x8 and full
        // invalidation 0x10.
        if ((dirtyFlags & 0x1dL) != 0) {

                if (viewModel != null) {
                    viewModelLoadingStateFlow = viewModel.getLoadingStateFlow();
                }
                // Observing the flow as field 2 makes each emission mark 0x4 through
                // onFieldChange; a null flow, with no view model, clears that registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelLoadingStateFlow);

                if (viewModelLoadingStateFlow != null) {
                    viewModelLoadingStateFlowGetValue = (com.torteria.core_ui.util.SRLoadingState) viewModelLoadingStateFlow.getValue();
                }

                // With no view model or a null state, both comparisons are false and both included
                // views end up hidden.
                viewModelLoadingStateFlowIdle = (viewModelLoadingStateFlowGetValue) == (com.torteria.core_ui.util.SRLoadingState.IDLE);
                viewModelLoadingStateFlowLoading = (viewModelLoadingStateFlowGetValue) == (com.torteria.core_ui.util.SRLoadingState.LOADING);
            if((dirtyFlags & 0x1dL) != 0) {
                // Branch bits record the state seen: 0x100 idle, 0x80 not idle, 0x40 loading, 0x20
                // not loading; only 0x100 and 0x40 feed the item-count step.
                if(viewModelLoadingStateFlowIdle) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                if(viewModelLoadingStateFlowLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // the item count is only needed while the state is idle or loading
        if ((dirtyFlags & 0x140L) != 0) {

                if (viewModel != null) {
                    viewModelItemCount = viewModel.getStoryCount();
                }
                // Observing the LiveData as field 0 makes a count change mark 0x1, which reruns
                // the state step and then this one.
                updateLiveDataRegistration(0, viewModelItemCount);

                if (viewModelItemCount != null) {
                    viewModelItemCountGetValue = (java.lang.Integer) viewModelItemCount.getValue();
                }

                // safeUnbox turns a null count into 0, so an unset count is treated as an empty
                // list.
                viewModelItemCountIsZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemCountGetValue) == 0;
        }

        // For example, LOADING with count 0 shows only the loading view, IDLE with count 0 only
        // the no-data layout, and IDLE with count 5 or any other state shows neither.
        if ((dirtyFlags & 0x1dL) != 0) {
                // loading view while loading an empty list, no-data layout once idle with an empty list
                loadingViewVisible = viewModelLoadingStateFlowLoading ? viewModelItemCountIsZero : false;
                noDataLayoutVisible = viewModelLoadingStateFlowIdle ? viewModelItemCountIsZero : false;
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            SRViewBindingsKt.bindVisibility(this.mboundView1.getRoot(), loadingViewVisible);
            SRViewBindingsKt.bindVisibility(this.noDataLayout.getRoot(), noDataLayoutVisible);
        }
        // The view model, even when null, becomes the no-data layout's consent handler after full
        // invalidation or when bit 0x8 is set.
        if ((dirtyFlags & 0x18L) != 0) {
            this.noDataLayout.setConsentHandler(viewModel);
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(noDataLayout);
    }
}
