/*
 * Binds the included loading view of a job ads layout to the view model's loading state: the
 * include's root gets bindVisibility with whether the state flow's current value is LOADING.
 * setViewModel, flow emissions and invalidateAll set bits in mDirtyFlags. executeBindings
 * snapshots and clears those bits, re-registers the flow observer, updates the include's
 * visibility and then runs the include's own bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.components.VisibleItemBinding;
import app.jobs.res.SizeConstants;
import app.jobs.res.ViewIds;
import app.resources.LayoutRes;

import com.google.android.material.textview.MaterialTextView;
import com.torteria.core_ui.base.SRBaseViewModel;
import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;
import com.torteria.core_ui.util.SRLoadingState;
import com.torteria.jobs_ui.ads.JobsAdsViewModel;

/**
 * ViewDataBinding implementation for the job ads layout.
 * Shows the included loading view while the view model is loading.
 */
public class JobsAdsBindingImpl extends JobsAdsBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Four slots: the root in slot 0, the sr_loading_view include in slot 1, and the
        // description and list found by id in slots 3 and 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"sr_loading_view"},
                new int[]{1},
                new int[]{LayoutRes.sr_loading_view});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(ViewIds.tv_description, 2);
        VIEW_ID_MAP.put(ViewIds.rv_jobs_ads, 3);
    }

    public final ConstraintLayout mContainer;
    // bit flag for dirty state
    public long mDirtyFlags = -1L;

    public JobsAdsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }

    public JobsAdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields. Id 0 is the loading state flow and id 1 is the include, the opposite
        // order from the job ad details binding.
        super(bindingComponent, root, 2
                , (VisibleItemBinding) bindings[1]
                , (RecyclerView) bindings[3]
                , (MaterialTextView) bindings[2]
        );
        // The base class has no field for the root, so it is kept here.
        this.mContainer = (ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        setContainedBinding(this.mLoadingInclude);
        setRootTag(root);
        // mark everything dirty
        invalidateAll();
    }

    /**
     * Marks all bindings of this layout and its included layout as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full rebind flag. The bit 0x1 marks a flow emission, 0x2 an include
            // change and 0x4 a new view model.
            mDirtyFlags = 8L;
        }
        this.mLoadingInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Checks whether this binding or its included binding has pending changes.
     *
     * @return true if any of the bindings have been changed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include keeps its own dirty bits, so it must be asked separately.
        if (this.mLoadingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result means a dirty bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadingState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1:
                return onChangeLoadingInclude((VisibleItemBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        this.mLoadingInclude.setLifecycleOwner(lifecycleOwner);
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

        // Mask 13 is 8, 4 or 1. For example, a flow emission sets 0x1, and 1 & 13 = 1, so the
        // value is read again. An include change alone (0x2) matches no mask here and only re-runs
        // the include's bindings below.
        if ((dirtyFlags & 13L) != 0) {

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
        if ((dirtyFlags & 13L) != 0) {

            // Uses the same mask as the read above, so it uses the boolean computed in this pass.
            SRViewBindingsKt.bindVisibility(this.mLoadingInclude.getRoot(), loadingStateFlowGetValueEqualsSRLoadingStateLOADING);
        }
        // Runs on every pass, whatever the flags, so the include's own changes are bound too.
        ViewDataBinding.executeBindingsOn(this.mLoadingInclude);
    }


    @Override
    public void setViewModel(JobsAdsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 falls in mask 13, so the next pass reads the new view model's flow.
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(app.resources4.BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeViewModelLoadingState(kotlinx.coroutines.flow.StateFlow ViewModelLoadingState, int fieldId) {
        // Only fieldId SizeConstants.ZERO marks a change. Other ids return false and cause no
        // rebind.
        if (fieldId == SizeConstants.ZERO) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoadingInclude(VisibleItemBinding LoadingInclude, int fieldId) {
        if (fieldId == SizeConstants.ZERO) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // Unknown variable ids return false. A value of the wrong type throws ClassCastException.
    if (app.resources4.BR.viewModel == variableId) {
      setViewModel((JobsAdsViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
