/*
 * Binds the magic-code login screen: its own views plus a header include and a loading include.
 * Setting the view model marks a dirty bit. executeBindings then subscribes to the view model's
 * loading StateFlow as local field 1 and makes the loading include visible while the value is
 * LOADING. Flow emissions come back through onFieldChange as bit 0x2 and cause another pass. Each
 * pass ends by running both includes, which also receive this binding's lifecycle owner.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBindingKtx;

import app.binding.components.VisibleItemBinding;
import app.resources4.BR;
import app.resources4.R;

import com.torteria.core_ui.util.SRLoadingState;

public class MagicCodeLoginBinding extends AbstractMagicCodeScreenBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Bits are 0x1 for a header change, 0x2 for a loading-flow emission, 0x8 for the view model
     * being set and 0x10 for full invalidation.
     */
    public long mDirtyFlags = -1L;

    static {
        // Thirteen slots: index 0 is the root, 1 and 2 are the includes, and 3 to 12 are the
        // id-mapped views below. The count passed to mapBindings must match this.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[]{"sr_header_view", "sr_loading_view"},
            new int[]{1, 2},
            new int[]{R.layout.sr_header_view, app.resources.R.layout.sr_loading_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_check_email, 3);
        sViewsWithIds.put(R.id.access_code, 4);
        sViewsWithIds.put(R.id.met_input_code, 5);
        sViewsWithIds.put(R.id.resend_code, 6);
        sViewsWithIds.put(R.id.guideline_start, 7);
        sViewsWithIds.put(R.id.guideline_end, 8);
        sViewsWithIds.put(R.id.guideline3, 9);
        sViewsWithIds.put(R.id.guideline_top, 10);
        sViewsWithIds.put(R.id.guideline_mid, 11);
        sViewsWithIds.put(R.id.guideline_bottom, 12);
    }
    // views
    public final VisibleItemBinding mboundView2;

    public MagicCodeLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public MagicCodeLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the header binding and 1 for the loading-state flow, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (HeaderBinding) bindings[1]
            , (com.torteria.auth_ui.magiccodelogin.components.SRMagicCodeEditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Makes the includes children of this binding; hasPendingBindings, invalidateAll and
        // setLifecycleOwner below also forward to them.
        setContainedBinding(this.headerView);
        this.mboundView2 = (VisibleItemBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.accessCode == variableId) {
            setAccessCode((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torteria.auth_ui.magiccodelogin.SRMagicCodeViewModel) variable);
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
        // Pending work in either include counts as pending for the whole screen.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x10. That sets the header's in-progress flag
                // and, because 0x10 lies in mask 0x1a, re-reads the loading flow.
                mDirtyFlags = 0x10L;
        }
        headerView.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((app.binding.HeaderBinding) object, fieldId);
            case 1 :
                return onChangeLoadingState((kotlinx.coroutines.flow.StateFlow<com.torteria.core_ui.util.SRLoadingState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeader(app.binding.HeaderBinding Header, int fieldId) {
        // Only a whole-object change (BR._all) is recorded; any other field id is reported as
        // unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingState(kotlinx.coroutines.flow.StateFlow<com.torteria.core_ui.util.SRLoadingState> LoadingState, int fieldId) {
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
        headerView.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setAccessCode(java.lang.String AccessCode) {
        this.accessCode = AccessCode;
    }
    @Override
    public void setViewModel(com.torteria.auth_ui.magiccodelogin.SRMagicCodeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        com.torteria.core_ui.base.SRBaseViewModel viewModel = this.viewModel;
        boolean isLoading = false;
        com.torteria.core_ui.util.SRLoadingState sRLoadingStateValue = null;

        // Mask 0x1a = 0x2 | 0x8 | 0x10, so this runs on a flow emission, a new view model or full
        // invalidation; a header change (0x1) alone skips it. For example, setViewModel gives 0x8,
        // and 0x8 & 0x1a = 0x8, so the flow is subscribed again.
        if ((dirtyFlags & 0x1aL) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> viewModelGetLoadingState = null;
            if (viewModel != null) {
                // read viewModel.getLoadingState()
                viewModelGetLoadingState = viewModel.getLoadingStateFlow();
            }
            // Called even when the flow is null, so the registration for field 1 follows the
            // current view model.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelGetLoadingState);
            if (viewModelGetLoadingState != null) {
                // read viewModel.getLoadingState().getValue()
                sRLoadingStateValue = (SRLoadingState) viewModelGetLoadingState.getValue();
            }
            // A null view model or a null value leaves isLoading false.
            isLoading = (sRLoadingStateValue) == (SRLoadingState.LOADING);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Sets the header's in-progress flag to TRUE on each full invalidation, independent of
            // the loading state.
            this.headerView.setInProgress(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView2.setVisible(isLoading);
        }
        // The includes run after their variables are set above, so they apply these values in the
        // same pass.
        executeBindingsOn(headerView);
        executeBindingsOn(mboundView2);
    }
}
