/*
 * Binds a reset-password screen variant in which the header gets the view model as its click
 * handler and receives the in-progress flag. setInProgress and setViewModel store their values,
 * set dirty bits and request a rebind. executeBindings reads the view model's loading StateFlow as
 * local field 0 and forwards values to the header include. It then sets the loading include's
 * visibility from whether the state is LOADING and runs both includes. Flow emissions return
 * through onFieldChange as bit 0x1 and schedule another pass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBindingKtx;

import app.resources4.BR;
import app.resources4.R;

import com.torteria.core_ui.util.SRLoadingState;

public class ResetPasswordAltBinding extends ResetPasswordBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Bits are 0x1 for a loading-flow emission, 0x2 for in-progress being set, 0x4 for the view
     * model being set and 0x8 for full invalidation.
     */
    public long mDirtyFlags = -1L;

    static {
        // Fourteen slots: 0 is the root, 1 the header include, 2 the loading include and 3 to 13
        // the id-mapped views. The count passed to mapBindings must match this.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[]{"sr_header_view", "sr_loading_view"},
            new int[]{1, 2},
            new int[]{R.layout.sr_header_view, app.resources.R.layout.sr_loading_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_email, 3);
        sViewsWithIds.put(R.id.tv_send_reset_link, 4);
        sViewsWithIds.put(R.id.ib_user_consent, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
        sViewsWithIds.put(R.id.guideline3, 8);
        sViewsWithIds.put(R.id.guideline4, 9);
        sViewsWithIds.put(R.id.guideline5, 10);
        sViewsWithIds.put(R.id.guideline6, 11);
        sViewsWithIds.put(R.id.guideline_start, 12);
        sViewsWithIds.put(R.id.guideline_end, 13);
    }
    // views
    public final app.binding.HeaderBinding headerBinding;
    public final app.binding.components.VisibleItemBinding loadingView;

    public ResetPasswordAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ResetPasswordAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the loading-state flow with id 0. guidelineFourth has no view in this
        // layout and is null.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , null
            , (android.widget.ImageButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.headerBinding = (app.binding.HeaderBinding) bindings[1];
        setContainedBinding(this.headerBinding);
        this.loadingView = (app.binding.components.VisibleItemBinding) bindings[2];
        setContainedBinding(this.loadingView);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.inProgress == variableId) {
            setInProgress((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torteria.auth_ui.resetpassword.SRResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this screen.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to 0x8 alone. Because 0x8 lies in every mask of executeBindings (0xd, 0xc
                // and 0xa), one pass reapplies everything.
                mDirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.torteria.core_ui.util.SRLoadingState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.torteria.core_ui.util.SRLoadingState> ViewModelState, int fieldId) {
        // Only BR._all is recorded; the bit makes the next pass re-read the flow value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setInProgress(java.lang.Boolean InProgress) {
        this.mInProgress = InProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inProgress);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.torteria.auth_ui.resetpassword.SRResetPasswordViewModel ViewModel) {
        // Bit 0x4 re-subscribes the flow (mask 0xd) and re-sends the click handler (mask 0xc), but
        // does not touch the in-progress flag (mask 0xa).
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean inProgress = mInProgress;
        com.torteria.auth_ui.resetpassword.SRResetPasswordViewModel viewModel = mViewModel;
        boolean isLoading = false;
        com.torteria.core_ui.util.SRLoadingState sRLoadingStateValue = null;

        // Mask 0xd = 0x1 | 0x4 | 0x8: a flow emission, a new view model or full invalidation. For
        // example, an emission alone gives 0x1, so only this block and the visibility update run;
        // 0x1 & 0xc and 0x1 & 0xa are both 0, so the header setters are skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> viewModelGetLoadingState = null;
            if (viewModel != null) {
                // read viewModel.getLoadingState()
                viewModelGetLoadingState = viewModel.getLoadingStateFlow();
            }
            // Called even for a null flow, so field 0's registration follows the current view
            // model; a null view model leaves isLoading false.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelGetLoadingState);
            if (viewModelGetLoadingState != null) {
                // read viewModel.getLoadingState().getValue()
                sRLoadingStateValue = (SRLoadingState) viewModelGetLoadingState.getValue();
            }
            isLoading = (sRLoadingStateValue) == (SRLoadingState.LOADING);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The view model itself is passed as the header's Refreshable click handler; a null
            // view model is passed through as null.
            this.headerBinding.setClickHandler(viewModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Mask 0xa = 0x2 | 0x8. The boxed value, null included, is passed on unchanged.
            this.headerBinding.setInProgress(inProgress);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.loadingView.setVisible(isLoading);
        }
        // The includes run last, so the values set above take effect in this same pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(loadingView);
    }
}
