/*
 * Binds the login screen layout to an SRLoginViewModel and a Refreshable base state, turning three
 * view-model StateFlows into view properties. Setters and field-change callbacks set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings then snapshots and
 * clears those bits and recomputes only the views whose masks match. The loading, button-enabled
 * and UI-state flows are observed as local fields 0, 2 and 3, so their changes come back through
 * onFieldChange. Clicks reach onItemClick through IndexedClickListener by source id, and the
 * header and loading includes are invalidated, lifecycle-bound and executed together with this
 * binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torteria.auth_ui.login.SRLoginViewModel;
import com.torteria.auth_ui.login.components.SRLoginUIState;
import com.torteria.core_ui.base.Refreshable;
import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;
import com.torteria.core_ui.util.SRLoadingState;

import app.binding.components.VisibleItemBinding;
import app.resources.Colors;
import app.resources4.BR;
import app.resources4.IdRes;
import app.resources4.LayoutRes;
import app.resources4.StringRes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;
import listeners.IndexedClickListener;

public class LoginScreenBinding2 extends AbstractLoginBinding implements IndexedClickListener.ItemClickListener {

    /**
     * There are twenty-three binding slots. Slot 0 is the root, whose included header and loading
     * layouts take slots 11 and 12. sViewsWithIds puts id-only views, which have no expressions,
     * in slots 13 to 22. Slots 1 to 10 are the views with bound expressions.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(
                0,
                new String[] {"sr_header_view", "sr_loading_view"},
                new int[] {11, 12},
                new int[] {LayoutRes.sr_header_view, app.resources.LayoutRes.sr_loading_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.ll_credentials, 13);
        sViewsWithIds.put(IdRes.forgot_password_hint, 14);
        sViewsWithIds.put(IdRes.ib_user_consent, 15);
        sViewsWithIds.put(IdRes.guideline3, 16);
        sViewsWithIds.put(IdRes.guideline4, 17);
        sViewsWithIds.put(IdRes.guideline_start, 18);
        sViewsWithIds.put(IdRes.guideline_end, 19);
        sViewsWithIds.put(IdRes.guideline_top, 20);
        sViewsWithIds.put(IdRes.guideline_content_start, 21);
        sViewsWithIds.put(IdRes.guideline_content_end, 22);
    }
    // views
    @NonNull
    public final HeaderBinding mboundView11;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final VisibleItemBinding mboundView12;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextInputLayout mboundView2;
    @NonNull
    public final TextInputEditText mboundView3;
    @NonNull
    public final AppCompatTextView mboundView5;
    @NonNull
    public final TextInputLayout mboundView6;
    @NonNull
    public final LinearLayout mboundView9;
    // variables
    @Nullable
    public PasswordTextWatcher mViewModelPasswordWatcher;
    /**
     * Like the two watcher fields, this holder is created lazily in executeBindings and then
     * reused. Later rebinds only swap the view model stored inside it.
     */
    @Nullable
    public ActionClickHandler mViewModelActionClickAndroidViewViewOnClickListener;
    @Nullable
    public EmailTextWatcher mViewModelEmailWatcher;
    // listeners
    @NonNull
    public final View.OnClickListener mCallback2;
    @NonNull
    public final View.OnClickListener mCallback3;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 23-slot array using sIncludes and
     * sViewsWithIds. The array constructor then casts each slot into a view.
     */
    public LoginScreenBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public LoginScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are reserved for observation. Ids 0, 2 and 3 are the view model's
        // StateFlows and id 1 is the header binding, matching the cases in onFieldChange. Each
        // view is cast from its mapBindings slot, and the null arguments fill constructor
        // parameters for which this layout supplies no view.
        super(bindingComponent, root, 4
                , (androidx.appcompat.widget.AppCompatButton) bindings[8], null
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (androidx.constraintlayout.widget.Guideline) bindings[17], (androidx.constraintlayout.widget.Guideline) bindings[22]
                , (androidx.constraintlayout.widget.Guideline) bindings[21], (androidx.constraintlayout.widget.Guideline) bindings[19]
                , (androidx.constraintlayout.widget.Guideline) bindings[18], (androidx.constraintlayout.widget.Guideline) bindings[20]
                , null, (android.widget.ImageButton) bindings[15]
                , (android.widget.LinearLayout) bindings[13], null
                , null, null
                , (com.google.android.material.textfield.TextInputEditText) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , null);
        // Clears the layout tags that mapBindings used to find these bound views.
        this.secondaryButton.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView11 = (HeaderBinding) bindings[11];
        // Registering the included bindings ties their rebinds and lifecycle to this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (VisibleItemBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.passwordInput.setTag(null);
        this.emailError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 1);
        // Marks everything dirty and schedules the first bind. Without this, the views keep their
        // inflated state until some variable is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for an unknown id, so a caller can tell this binding has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((SRLoginViewModel) variable);
        }
        else if (BR.baseState == variableId) {
            setBaseState((Refreshable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are read under the lock. Each include is then checked through
        // its own method, so pending work in either include also counts.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x100 alone forces a full rebind, because each update
            // mask in executeBindings that drives views includes it.
            mDirtyFlags = 0x100L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
        this.mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // viewModel
        SRLoginViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The null checks drop clicks that arrive before a view model is set. An unknown source id
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.onNextBtnClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNextBtnClicked();
                }
                break;
            }
            case 2: {
                // viewModel.onRefresh()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRefresh();
                }
                break;
            }
        }
    }

    // Forwards text changes of the password input to the view model.
    public static class PasswordTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        public SRLoginViewModel value;
        /**
         * Returns null for a null view model, which leaves no watcher bound. executeBindings calls
         * this only with a non-null model, so onTextChanged always runs on a holder with a model.
         */
        public PasswordTextWatcher setValue(SRLoginViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence _text, int start, int before, int count) {
            value.onPasswordTextChanged(_text, start, before, count);
        }
    }
    // Forwards text changes of the email input to the view model.
    public static class EmailTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        public SRLoginViewModel value;
        /**
         * Follows the same contract as PasswordTextWatcher.setValue: a null model gives null,
         * otherwise the holder itself is returned.
         */
        public EmailTextWatcher setValue(SRLoginViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence _text, int start, int before, int count) {
            value.onEmailTextChanged(_text, start, before, count);
        }
    }
    // Editor action of the inputs, same as pressing the next button.
    public static class ActionClickHandler implements Function0<Unit> {
        public SRLoginViewModel value;
        public ActionClickHandler setValue(SRLoginViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.onNextBtnClicked();
            return null;
        }
    }

    @Override
    public void setBaseState(@Nullable Refreshable baseState) {
        this.baseState = baseState;
        synchronized(this) {
            // The bit is set before requestRebind so that the scheduled executeBindings sees it.
            // Bit 0x80 drives only the header click handler update, through mask 0x180.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.baseState);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SRLoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every view-model-derived mask (0x141, 0x144, 0x148 and 0x140). A
            // new view model therefore re-registers all three StateFlows and refills the listener
            // holders.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are those passed to updateStateFlowRegistration in executeBindings
        // (0 loading, 2 button enabled, 3 UI state), plus 1 for the header. Any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onLoadingStateChanged((StateFlow<SRLoadingState>) object, fieldId);
            case 1 :
                return onHeaderChanged((HeaderBinding) object, fieldId);
            case 2 :
                return onButtonEnabledChanged((StateFlow<Boolean>) object, fieldId);
            case 3 :
                return onUiStateChanged((StateFlow<SRLoginUIState>) object, fieldId);
        }
        return false;
    }
    public final boolean onHeaderChanged(HeaderBinding object, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Returning true then lets the
        // framework schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onButtonEnabledChanged(StateFlow<Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingStateChanged(StateFlow<SRLoadingState> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x1 is only in mask 0x141, so only the loading flow registration and the
                // loading view are redone.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUiStateChanged(StateFlow<SRLoginUIState> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x8 is in mask 0x148, which recomputes the button text, description, email
                // box colour, and the focus and visibility of the credential views.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock. A change that arrives while the views are
        // updating sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean loginEnabled = this.loginEnabled;
        SRLoginViewModel viewModel = this.viewModel;
        Refreshable baseState = this.baseState;
        // Starts true so that the ENTER_PASSWORD state keeps it. Any other state overwrites it
        // below.
        boolean passwordHintVisible = true;
        boolean buttonEnabled;
        PasswordTextWatcher passwordWatcher;
        SRLoginUIState uiState;
        boolean invalidEmail;
        String buttonText;
        boolean enterPassword;
        int buttonColor;
        boolean loading;
        boolean enterEmail;
        String descriptionText;
        EmailTextWatcher emailWatcher;
        ActionClickHandler actionClickHandler;
        // Mask 0x14d combines the full-rebind, view model, UI state, button and loading bits. If
        // none is set, every derived value takes the default from the else branch.
        if ((dirtyFlags & 0x14dL) != 0L) {
            if ((dirtyFlags & 0x141L) != 0L) {
                // read viewModel.loadingState
                StateFlow loadingStateFlow;
                if (viewModel != null) {
                    loadingStateFlow = viewModel.getLoadingStateFlow();
                } else {
                    loadingStateFlow = null;
                }
                // Observes this flow as local field 0, so its changes return through onFieldChange
                // case 0. A null flow leaves nothing observed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadingStateFlow);
                // Only an exact LOADING value gives true. A missing view model or any other state
                // gives false.
                if ((loadingStateFlow != null ? (SRLoadingState) loadingStateFlow.getValue() : null) == SRLoadingState.LOADING) {
                    loading = true;
                } else {
                    loading = false;
                }
            } else {
                loading = false;
            }
            // Listener values are rebuilt only on a full rebind or a new view model. With no view
            // model all three stay null, which removes the text watchers at the end.
            if ((dirtyFlags & 0x140L) != 0L && viewModel != null) {
                PasswordTextWatcher passwordWatcherHolder = this.mViewModelPasswordWatcher;
                if (passwordWatcherHolder == null) {
                    passwordWatcherHolder = new PasswordTextWatcher();
                    this.mViewModelPasswordWatcher = passwordWatcherHolder;
                }
                passwordWatcher = passwordWatcherHolder.setValue(viewModel);
                ActionClickHandler actionClickHolder = this.mViewModelActionClickAndroidViewViewOnClickListener;
                if (actionClickHolder == null) {
                    actionClickHolder = new ActionClickHandler();
                    this.mViewModelActionClickAndroidViewViewOnClickListener = actionClickHolder;
                }
                actionClickHandler = actionClickHolder.setValue(viewModel);
                EmailTextWatcher emailWatcherHolder = this.mViewModelEmailWatcher;
                if (emailWatcherHolder == null) {
                    emailWatcherHolder = new EmailTextWatcher();
                    this.mViewModelEmailWatcher = emailWatcherHolder;
                }
                emailWatcher = emailWatcherHolder.setValue(viewModel);
            } else {
                actionClickHandler = null;
                emailWatcher = null;
                passwordWatcher = null;
            }
            long buttonEnabledFlags = dirtyFlags & 0x144L;
            if (buttonEnabledFlags != 0L) {
                // read viewModel.buttonEnabled
                StateFlow buttonEnabledFlow;
                if (viewModel != null) {
                    buttonEnabledFlow = viewModel.getNextButtonEnabled();
                } else {
                    buttonEnabledFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, buttonEnabledFlow);
                // safeUnbox turns a missing flow or a null value into false, so the button
                // defaults to disabled.
                buttonEnabled = ViewDataBinding.safeUnbox(buttonEnabledFlow != null ? (Boolean) buttonEnabledFlow.getValue() : null);
                if (buttonEnabledFlags != 0L) {
                    dirtyFlags |= buttonEnabled ? 0x4000L : 0x2000L;
                }
                // The enabled state picks the green_haze colour resource and the disabled state
                // picks frying_flower. Both are resolved through secondaryButton's resources.
                buttonColor = ViewDataBinding.getColorFromResource(secondaryButton, buttonEnabled ? Colors.green_haze : Colors.frying_flower);
            } else {
                buttonEnabled = false;
                buttonColor = 0;
            }
            long uiStateFlags = dirtyFlags & 0x148L;
            if (uiStateFlags != 0L) {
                // read viewModel.uiState
                StateFlow uiStateFlow;
                if (viewModel != null) {
                    uiStateFlow = viewModel.getUiState();
                } else {
                    uiStateFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, uiStateFlow);
                if (uiStateFlow != null) {
                    uiState = (SRLoginUIState) uiStateFlow.getValue();
                } else {
                    uiState = null;
                }
                // Example: ENTER_PASSWORD gives enterPassword true and both enterEmail and
                // invalidEmail false. The button then reads sign_in and the description reads
                // password_desc. Any other state, including null, gives next and email_desc.
                if (uiState == SRLoginUIState.ENTER_PASSWORD) {
                    enterPassword = true;
                } else {
                    enterPassword = false;
                }
                invalidEmail = uiState == SRLoginUIState.INVALID_EMAIL;
                if (uiState == SRLoginUIState.ENTER_EMAIL) {
                    enterEmail = true;
                } else {
                    enterEmail = false;
                }
                if (uiStateFlags != 0L) {
                    if (enterPassword) {
                        // These bits record which branch was taken. 0x8000, set when the state is
                        // not ENTER_PASSWORD, is what enables the INVALID_PASSWORD test below.
                        dirtyFlags |= 0x10000L | 0x40000L | 0x100000L;
                    } else {
                        dirtyFlags |= 0x8000L | 0x20000L | 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x148L) != 0L) {
                    if (enterEmail) {
                        // 0x800 marks the case where the state is not ENTER_EMAIL, which gates the
                        // VALID_EMAIL test below.
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if (enterPassword) {
                    buttonText = secondaryButton.getResources().getString(StringRes.sign_in);
                } else {
                    buttonText = secondaryButton.getResources().getString(StringRes.next);
                }
                descriptionText = mboundView1.getResources().getString(enterPassword ? StringRes.password_desc : StringRes.email_desc);
            } else {
                buttonText = null;
                descriptionText = null;
                invalidEmail = false;
                uiState = null;
                enterEmail = false;
                enterPassword = false;
            }
        } else {
            buttonText = null;
            descriptionText = null;
            invalidEmail = false;
            enterEmail = false;
            uiState = null;
            loading = false;
            buttonEnabled = false;
            buttonColor = 0;
            enterPassword = false;
            actionClickHandler = null;
            emailWatcher = null;
            passwordWatcher = null;
        }
        // the email box is highlighted while entering or after a valid email
        boolean emailHighlighted;
        // Trace: VALID_EMAIL is not ENTER_EMAIL, so 0x800 is set and this gives true, and the
        // email box turns white. INVALID_EMAIL gives false here and stays false below, so the box
        // is seashell.
        if ((dirtyFlags & 0x800L) != 0L && uiState == SRLoginUIState.VALID_EMAIL) {
            emailHighlighted = true;
        } else {
            emailHighlighted = false;
        }
        boolean invalidPassword;
        // Gated by 0x8000, which is set only when the state is not ENTER_PASSWORD.
        if ((dirtyFlags & 0x8000L) != 0L && uiState == SRLoginUIState.INVALID_PASSWORD) {
            invalidPassword = true;
        } else {
            invalidPassword = false;
        }
        long stateFlags = dirtyFlags & 0x148L;
        int emailBoxColor;
        if (stateFlags != 0L) {
            if (enterEmail) {
                emailHighlighted = true;
            }
            // In ENTER_PASSWORD the initial true is kept. Otherwise the view shows only for
            // INVALID_PASSWORD, so every other state hides it.
            if (!enterPassword) {
                passwordHintVisible = invalidPassword;
            }
            if (stateFlags != 0L) {
                dirtyFlags |= emailHighlighted ? 0x400L : 0x200L;
            }
            emailBoxColor = ViewDataBinding.getColorFromResource(mboundView2, emailHighlighted ? Colors.white : Colors.seashell);
        } else {
            emailBoxColor = 0;
            // Reached only when no 0x148 bit is set. In that case the views that use these values
            // are not updated.
            passwordHintVisible = false;
        }
        if ((dirtyFlags & 0x144L) != 0L) {
            // View.setBackgroundTintList exists from API 21, so older devices skip the tint but
            // still receive the enabled state.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.secondaryButton.setBackgroundTintList(Converters.convertColorToColorStateList(buttonColor));
            }
            this.secondaryButton.setEnabled(buttonEnabled);
        }
        // The click callbacks are final fields, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0L) {
            SRViewBindingsKt.setDebounceClickListener(this.secondaryButton, mCallback3);
            SRViewBindingsKt.setDebounceClickListener(this.subtitleText, mCallback2);
        }
        if ((dirtyFlags & 0x148L) != 0L) {
            TextViewBindingAdapter.setText(this.secondaryButton, buttonText);
            TextViewBindingAdapter.setText(this.mboundView1, descriptionText);
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(emailBoxColor));
            // The email input is focusable only in ENTER_EMAIL and the password input only in
            // ENTER_PASSWORD. The views in slots 6 and 9 appear only while entering the password.
            SRViewBindingsKt.bindFocusable(this.mboundView3, enterEmail);
            SRViewBindingsKt.bindVisibility(this.mboundView5, passwordHintVisible);
            SRViewBindingsKt.bindVisibility(this.mboundView6, enterPassword);
            SRViewBindingsKt.bindVisibility(this.mboundView9, enterPassword);
            SRViewBindingsKt.bindFocusable(this.passwordInput, enterPassword);
            SRViewBindingsKt.bindVisibility(this.emailError, invalidEmail);
        }
        if ((dirtyFlags & 0x180L) != 0L) {
            this.mboundView11.setClickHandler(baseState);
        }
        if ((dirtyFlags & 0x120L) != 0L) {
            // Passes the inherited loginEnabled value to the header's in-progress flag. Mask 0x120
            // includes the full-rebind bit.
            this.mboundView11.setInProgress(loginEnabled);
        }
        if ((dirtyFlags & 0x141L) != 0L) {
            // The loading include's visibility follows the flag computed under the same mask,
            // 0x141.
            this.mboundView12.setVisible(loading);
        }
        if ((dirtyFlags & 0x140L) != 0L) {
            SRViewBindingsKt.setImeActionListener(this.mboundView3, actionClickHandler);
            // When the view model is null, every watcher argument is null, so setTextWatcher
            // removes the watcher added earlier and the input stops forwarding text.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, emailWatcher, null, null);
            SRViewBindingsKt.setImeActionListener(this.passwordInput, actionClickHandler);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, passwordWatcher, null, null);
        }
        // The included bindings are flushed in the same pass, so the header and the loading view
        // show the values just set on them.
        executeBindingsOn(this.mboundView11);
        executeBindingsOn(this.mboundView12);
    }
}
