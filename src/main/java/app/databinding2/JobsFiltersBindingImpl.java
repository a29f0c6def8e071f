/*
 * Drives a progress bar from the view model's loading state. executeBindings reads the loading
 * state flow, registers it as observed local field 0 and passes whether its value is LOADING to
 * bindInvisibility for the progress bar. setVariable accepts no id, so the view model reaches this
 * class only through the inherited mViewModel field.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.jobs.res.SizeConstants;
import app.jobs.res.ViewIds;

import com.torteria.core_ui.base.SRBaseViewModel;
import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;
import com.torteria.core_ui.util.SRLoadingState;

/**
 * ViewDataBinding implementation for the jobs filter list layout.
 * Shows the progress bar while the view model is loading.
 */
public class JobsFiltersBindingImpl extends JobsFiltersBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Three slots: the swipe refresh root in slot 0, the progress bar found by tag in slot 1
        // and the list found by id in slot 2.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(ViewIds.rv_jobs_filters, 2);
    }

    // bit flag for dirty state
    public long mDirtyFlags = -1L;

    public JobsFiltersBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
    }

    public JobsFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: id 0, the loading state flow.
        super(bindingComponent, root, 1
                , (ProgressBar) bindings[1]
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[0]
        );
        this.mProgress.setTag(null);
        this.mSwipeRefresh.setTag(null);
        setRootTag(root);
        // mark everything dirty
        invalidateAll();
    }

    /**
     * Marks all bindings of this layout as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full rebind flag and 0x1 marks a flow emission.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Checks whether this binding has pending changes.
     *
     * @return true if any of the bindings have been changed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result means a dirty bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadingState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so changes made meanwhile land in the
        // next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        SRBaseViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow loadingStateFlowGet = null;
        SRLoadingState loadingStateFlowGetValue = null;
        boolean loadingStateFlowGetValueEqualsSRLoadingStateLOADING = false;

        // Mask 7 is 4, 2 or 1. For example, a flow emission sets 0x1, and 1 & 7 = 1, so the value
        // is read again.
        if ((dirtyFlags & 7L) != 0) {

            if (viewModel != null) {
                // read viewModel.getLoadingStateFlow()
                loadingStateFlowGet = viewModel.getLoadingStateFlow();
            }
            // Re-registers local field 0 on the current flow. A null flow removes the
            // registration.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadingStateFlowGet);


            if (loadingStateFlowGet != null) {
                // read viewModel.getLoadingStateFlow().getValue()
                loadingStateFlowGetValue = (SRLoadingState) loadingStateFlowGet.getValue();
            }


            // A null view model, a null flow or any state other than LOADING gives false.
            loadingStateFlowGetValueEqualsSRLoadingStateLOADING = (loadingStateFlowGetValue) == (SRLoadingState.LOADING);
        }
        if ((dirtyFlags & 7L) != 0) {

            SRViewBindingsKt.bindInvisibility(this.mProgress, loadingStateFlowGetValueEqualsSRLoadingStateLOADING);
        }
    }
    public final boolean onChangeViewModelLoadingState(kotlinx.coroutines.flow.StateFlow ViewModelLoadingState, int fieldId) {
        // Only fieldId SizeConstants.ZERO marks a change. Other ids return false and cause no
        // rebind.
        if (fieldId == SizeConstants.ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Returns false for every id, so no variable can be set through this method.
    return false;
  }
}
