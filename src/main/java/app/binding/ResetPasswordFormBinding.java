/*
 * Binds the form variant of the reset-password screen; it has the same variables and update rules
 * as the other variant but a different view order. setInProgress and setViewModel record their
 * values with dirty bits and request a rebind. executeBindings subscribes to the view model's
 * loading StateFlow as local field 0 and passes the view model and in-progress flag to the header
 * include. It then shows the loading include only for LOADING and finally runs both includes. Flow
 * emissions set bit 0x1 through onFieldChange and cause a new pass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBindingKtx;

import app.resources4.BR;
import app.resources4.R;

import com.torteria.core_ui.util.SRLoadingState;

public class ResetPasswordFormBinding extends ResetPasswordBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x8. Bits are 0x1
     * for a flow emission, 0x2 for in-progress, 0x4 for the view model and 0x8 for full
     * invalidation.
     */
    public long mDirtyFlags = -1L;

    static {
        // The count of 14 slots must match the count given to mapBindings: the root at 0, the
        // includes at 1 and 2, and views at 3 to 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[]{"sr_header_view", "sr_loading_view"},
            new int[]{1, 2},
            new int[]{R.layout.sr_header_view, app.resources.R.layout.sr_loading_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_email, 3);
        sViewsWithIds.put(R.id.tv_send_reset_link, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
        sViewsWithIds.put(R.id.ib_user_consent, 6);
        sViewsWithIds.put(R.id.guideline_top, 7);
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

    public ResetPasswordFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ResetPasswordFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // guidelineTop is null in this layout, and the view mapped from the guideline_top id fills
        // guidelineFourth. There is one local field, the loading flow.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageButton) bindings[6]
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
        // Returns false for any id this layout does not declare, so the caller can tell the value
        // was ignored.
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
        // A pending include makes the whole screen pending.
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
                // Replaces rather than ORs. Because 0x8 is in all three masks of executeBindings,
                // every part is reapplied.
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
        // Any fieldId other than BR._all is ignored and reported as unhandled.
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
        // Forwarded so the includes share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setInProgress(java.lang.Boolean InProgress) {
        // Only bit 0x2 is set, so the next pass re-sends the flag to the header (mask 0xa) and
        // leaves the flow subscription alone.
        this.mInProgress = InProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inProgress);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.torteria.auth_ui.resetpassword.SRResetPasswordViewModel ViewModel) {
        // Bit 0x4 re-subscribes to the new view model's flow (mask 0xd) and re-sends the view
        // model as the header click handler (mask 0xc).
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

        // 0xd = 0x1 | 0x4 | 0x8. For example, setViewModel followed by an emission leaves 0x5.
        // Then 0x5 & 0xd is nonzero, 0x5 & 0xc = 0x4 sends the handler, and 0x5 & 0xa = 0 skips
        // the in-progress flag.
        if ((dirtyFlags & 0xdL) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> viewModelGetLoadingState = null;
            if (viewModel != null) {
                // read viewModel.getLoadingState()
                viewModelGetLoadingState = viewModel.getLoadingStateFlow();
            }
            // Runs even when the flow is null, keeping field 0's registration in step with the
            // current view model.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelGetLoadingState);
            if (viewModelGetLoadingState != null) {
                // read viewModel.getLoadingState().getValue()
                sRLoadingStateValue = (SRLoadingState) viewModelGetLoadingState.getValue();
            }
            // Compares by reference with the enum constant, so a null state gives false.
            isLoading = (sRLoadingStateValue) == (SRLoadingState.LOADING);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The header gets the view model as its Refreshable handler; null is passed through as
            // well.
            this.headerBinding.setClickHandler(viewModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.headerBinding.setInProgress(inProgress);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.loadingView.setVisible(isLoading);
        }
        // The includes run after receiving their values, so they reflect them in the same pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(loadingView);
    }
}
