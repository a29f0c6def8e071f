/*
 * Binds a jobs list layout to the loading state of its view model. executeBindings reads the state
 * flow and passes whether its value is LOADING to bindVisibility on the root of the binding held
 * in mNoResults. The sr_loading_view include in slot 2 is stored as mNoResults, while the view in
 * slot 1 is wrapped with SimpleLinearBinding.bind and kept as mLoadingInclude. Dirty bits work as
 * in the job ads binding: setters and flow emissions set bits, and executeBindings snapshots and
 * clears them, then runs the contained binding.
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

import app.binding.components.SimpleLinearBinding;
import app.binding.components.VisibleItemBinding;
import app.jobs.res.SizeConstants;
import app.jobs.res.ViewIds;
import app.resources.LayoutRes;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.torteria.core_ui.base.SRBaseViewModel;
import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;
import com.torteria.core_ui.util.SRLoadingState;
import com.torteria.jobs_ui.ads.JobsViewModel;

/**
 * ViewDataBinding implementation for the jobs list layout.
 * Shows the included loading view while the view model is loading.
 */
public class JobsBindingImpl extends JobsBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Six slots: root 0, ll_no_results 1, the sr_loading_view include 2, check box 3, count
        // text 4 and list 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"sr_loading_view"},
                new int[]{2},
                new int[]{LayoutRes.sr_loading_view});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(ViewIds.ll_no_results, 1);
        VIEW_ID_MAP.put(ViewIds.cb_all_jobs, 3);
        VIEW_ID_MAP.put(ViewIds.tv_selected_jobs_count, 4);
        VIEW_ID_MAP.put(ViewIds.rv_jobs, 5);
    }

    public final ConstraintLayout mContainer;
    // bit flag for dirty state
    public long mDirtyFlags = -1L;

    public JobsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP));
    }

    public JobsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (MaterialCheckBox) bindings[3]
                , bindings[1] != null ? SimpleLinearBinding.bind((View) bindings[1]) : null
                , (VisibleItemBinding) bindings[2]
                , (RecyclerView) bindings[5]
                , (MaterialTextView) bindings[4]
        );
        this.mContainer = (ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        // Only mNoResults is registered as a child. mLoadingInclude is never invalidated, checked
        // or executed by this class.
        setContainedBinding(this.mNoResults);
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
        this.mNoResults.invalidateAll();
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
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        // Asks only mNoResults, the one contained binding.
        if (this.mNoResults.hasPendingBindings()) {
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
        // Forwarded only to mNoResults, matching the child registered in the constructor.
        this.mNoResults.setLifecycleOwner(lifecycleOwner);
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

        // Mask 13 is 8, 4 or 1. For example, setViewModel sets 0x4, and 4 & 13 = 4, so the flow is
        // read and re-registered from the new view model.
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
            SRViewBindingsKt.bindVisibility(this.mNoResults.getRoot(), loadingStateFlowGetValueEqualsSRLoadingStateLOADING);
        }
        // Runs on every pass, whatever the flags.
        ViewDataBinding.executeBindingsOn(this.mNoResults);
    }



    @Override
    public void setViewModel(JobsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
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
            synchronized(this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingInclude(VisibleItemBinding LoadingInclude, int fieldId) {
        if (fieldId == SizeConstants.ZERO) {
            synchronized(this) {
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
      setViewModel((JobsViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
