/*
 * Binds the magic-code screen layout to an access code string and an SRMagicCodeViewModel. Setting
 * either variable sets its bit in mDirtyFlags and requests a rebind. executeBindings then formats
 * the sent-code message from the access code and observes the view model's loading StateFlow as
 * local field 0. It shows the included loading view while that state is LOADING. A resend click
 * reaches onItemClick through IndexedClickListener and asks the view model to resend the code. The
 * header and loading includes are invalidated, lifecycle-bound and executed together with this
 * binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.torteria.auth_ui.magiccodelogin.SRMagicCodeViewModel;
import com.torteria.auth_ui.magiccodelogin.components.SRMagicCodeEditText;
import com.torteria.core_ui.base.SRBaseViewModel;
import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;
import com.torteria.core_ui.util.SRLoadingState;

import app.binding.components.VisibleItemBinding;
import app.resources4.BR;
import app.resources4.IdRes;
import app.resources4.LayoutRes;
import app.resources4.StringRes;
import kotlinx.coroutines.flow.StateFlow;
import listeners.IndexedClickListener;

public class MagicCodeScreenBinding extends AbstractMagicCodeScreenBinding implements IndexedClickListener.ItemClickListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve binding slots. Slot 0 is the root, whose included header and loading
        // layouts take slots 3 and 4. sViewsWithIds puts id-only views in slots 5 to 11, which
        // leaves slots 1 and 2 for the text views with expressions.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
                0,
                new String[] {"sr_header_view", "sr_loading_view"},
                new int[] {3, 4},
                new int[] {LayoutRes.sr_header_view, app.resources.LayoutRes.sr_loading_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.tv_check_email, 5);
        sViewsWithIds.put(IdRes.met_input_code, 6);
        sViewsWithIds.put(IdRes.guideline_start, 7);
        sViewsWithIds.put(IdRes.guideline_end, 8);
        sViewsWithIds.put(IdRes.guideline_top, 9);
        sViewsWithIds.put(IdRes.guideline_mid, 10);
        sViewsWithIds.put(IdRes.guideline_bottom, 11);
    }
    // views
    @NonNull
    public final VisibleItemBinding mboundView4;
    // listeners
    @NonNull
    public final View.OnClickListener mCallback4;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public MagicCodeScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 12-slot array that the other constructor casts into views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public MagicCodeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: id 0 is the loading StateFlow and id 1 is the header,
        // matching onFieldChange. guidelineSpare receives null because the layout has no view for
        // it. The other slots follow the mapping above, for example the bottom guideline from slot
        // 11 and the code input from slot 6.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1], null
                , (androidx.constraintlayout.widget.Guideline) bindings[11], (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[10], (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[9], (HeaderBinding) bindings[3]
                , (SRMagicCodeEditText) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        this.sentCodeText.setTag(null);
        // The superclass stores the header binding, so it is registered as a contained binding
        // through that field.
        setContainedBinding(this.headerView);
        this.mboundView4 = (VisibleItemBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.rootLayout.setTag(null);
        this.resendButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.accessCode == variableId) {
            setAccessCode((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SRMagicCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 alone forces a full rebind. Both update masks in executeBindings, 0x14 and
            // 0x19, include it.
            mDirtyFlags = 0x10L;
        }
        headerView.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // viewModel
        SRMagicCodeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel.resendMagicCode()
        if (viewModelJavaLangObjectNull) {
            viewModel.resendMagicCode();
        }
    }
    @Override
    public void setAccessCode(@Nullable String AccessCode) {
        this.accessCode = AccessCode;
        synchronized(this) {
            // 0x4 is only in mask 0x14, so only the sent-code text is reformatted.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.accessCode);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SRMagicCodeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is only in mask 0x19. A new view model re-registers the loading flow but leaves
            // the sent-code text alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the loading flow registered in executeBindings and id 1 is the header. Both
        // handlers mark their bit only for BR._all.
        switch (localFieldId) {
            case 0 :
                return onLoadingStateChanged((StateFlow<SRLoadingState>) object, fieldId);
            case 1 :
                return onHeaderChanged((HeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onHeaderChanged(HeaderBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingStateChanged(StateFlow<SRLoadingState> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String accessCode = this.accessCode;
        // Held as SRBaseViewModel because getLoadingStateFlow is the only member read here.
        SRBaseViewModel viewModel = this.viewModel;
        // Mask 0x14 means a full rebind or a new access code. Only then is accessCode formatted
        // into the access_code_sent string.
        long accessCodeFlags = dirtyFlags & 0x14L;
        // Stays false when no loading-related bit is set, but the loading view is not touched in
        // that case.
        boolean loadingStateLOADING = false;
        // read String.format(AccessCodeSent, AccessCode)
        String sentCodeMessage = accessCodeFlags != 0L
                ? String.format(sentCodeText.getResources().getString(StringRes.access_code_sent), accessCode)
                : null;
        long loadingFlags = dirtyFlags & 0x19L;
        if (loadingFlags != 0L) {
            StateFlow loadingStateFlow;
            if (viewModel != null) {
                // read viewModel.loadingState
                loadingStateFlow = viewModel.getLoadingStateFlow();
            } else {
                loadingStateFlow = null;
            }
            // Observing the flow as local field 0 sends its later changes to
            // onLoadingStateChanged. A null flow leaves nothing observed.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadingStateFlow);
            loadingStateLOADING = (loadingStateFlow != null ? (SRLoadingState) loadingStateFlow.getValue() : null) == SRLoadingState.LOADING;
        }
        if (accessCodeFlags != 0L) {
            TextViewBindingAdapter.setText(this.sentCodeText, sentCodeMessage);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // Neither the header's in-progress flag (always TRUE here) nor the resend listener
            // depends on a variable, so both are applied only on a full rebind.
            this.headerView.setInProgress(Boolean.TRUE);
            SRViewBindingsKt.setDebounceClickListener(this.resendButton, mCallback4);
        }
        if (loadingFlags != 0L) {
            this.mboundView4.setVisible(loadingStateLOADING);
        }
        // The included bindings are flushed in the same pass, so the header and the loading view
        // show the values set above.
        executeBindingsOn(this.headerView);
        executeBindingsOn(this.mboundView4);
    }
}
