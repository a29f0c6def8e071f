/*
 * Binds the SSO login screen from a four-slot layout holding a header include, a loading include
 * and a WebView. executeBindings reads the loading StateFlow of mViewModel as local field 0 and
 * shows the loading include only while the value is LOADING. It also sets the header's in-progress
 * flag to TRUE on full invalidation, then runs both includes. mViewModel is read directly from the
 * base field, because setVariable accepts no ids.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBindingKtx;

import app.binding.components.VisibleItemBinding;
import app.resources4.BR;
import app.resources4.R;

import com.torteria.core_ui.util.SRLoadingState;

public class SsoLoginContentBinding extends SsoLoginBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits are 0x1 for a loading-flow emission, 0x2 for a header change and 0x8 for full
     * invalidation.
     */
    public long mDirtyFlags = -1L;

    static {
        // Four slots: 0 is the root, 1 the header include, 2 the loading include and 3 the
        // WebView. The same count is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[]{"sr_header_view", "sr_loading_view"},
            new int[]{1, 2},
            new int[]{R.layout.sr_header_view, app.resources.R.layout.sr_loading_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wv_login, 3);
    }
    // views
    public final VisibleItemBinding mboundView2;

    public SsoLoginContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SsoLoginContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the loading flow and 1 for the header, matching how
        // onFieldChange dispatches them.
        super(bindingComponent, root, 2
            , (app.binding.HeaderBinding) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        setContainedBinding(this.headerBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.mboundView2 = (VisibleItemBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable of this layout is set through an id.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in an include counts as pending here.
        if (headerBinding.hasPendingBindings()) {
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
                // 0x8 alone meets both masks in executeBindings (0xd and 0x8), so every part is
                // reapplied.
                mDirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.torteria.core_ui.util.SRLoadingState>) object, fieldId);
            case 1 :
                return onChangeHeader((app.binding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.torteria.core_ui.util.SRLoadingState> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-header change sets 0x2, which neither mask in executeBindings includes, so the
     * resulting pass only runs the includes.
     */
    public final boolean onChangeHeader(app.binding.HeaderBinding Header, int fieldId) {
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
        headerBinding.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read straight from the field. A null view model passes a null flow to the registration
        // and leaves isLoading false.
        com.torteria.core_ui.base.SRBaseViewModel viewModel = mViewModel;
        boolean isLoading = false;
        com.torteria.core_ui.util.SRLoadingState sRLoadingStateValue = null;

        // Mask 0xd includes the flow bit 0x1 and the invalidation bit 0x8. For example, an
        // emission sets 0x1: 0x1 & 0xd = 0x1 re-reads the value, while 0x1 & 0x8 = 0 leaves the
        // header alone.
        if ((dirtyFlags & 0xdL) != 0) {
            kotlinx.coroutines.flow.StateFlow<?> viewModelGetLoadingState = null;
            if (viewModel != null) {
                // read viewModel.getLoadingState()
                viewModelGetLoadingState = viewModel.getLoadingStateFlow();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelGetLoadingState);
            if (viewModelGetLoadingState != null) {
                // read viewModel.getLoadingState().getValue()
                sRLoadingStateValue = (SRLoadingState) viewModelGetLoadingState.getValue();
            }
            // Only LOADING counts; null or any other state gives false.
            isLoading = (sRLoadingStateValue) == (SRLoadingState.LOADING);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Sets the header's in-progress flag to TRUE on each full invalidation, regardless of
            // the loading state.
            this.headerBinding.setInProgress(Boolean.TRUE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView2.setVisible(isLoading);
        }
        // The includes run after their inputs are set, so this pass shows them.
        executeBindingsOn(headerBinding);
        executeBindingsOn(mboundView2);
    }
}
