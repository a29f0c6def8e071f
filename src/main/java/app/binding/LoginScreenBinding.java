/*
 * Binds the login screen's two-step form, email then password, to an SRLoginViewModel and a
 * Refreshable. Setters and flow callbacks only OR bits into mDirtyFlags under a lock and request a
 * rebind. executeBindings later snapshots and clears those bits and re-registers the loading,
 * button-enabled and UI-state flows as observed fields 0, 2 and 3. It then derives colors, texts,
 * visibility and focus from the flows' current values and writes only the views whose inputs
 * changed. The included header and loading bindings share the lifecycle owner and are invalidated,
 * checked and executed with this one. Text watchers and onItemClick forward user input to the view
 * model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.torteria.auth_ui.login.SRLoginViewModel;
import com.torteria.auth_ui.login.components.SRLoginUIState;
import com.torteria.core_ui.base.Refreshable;
import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;
import com.torteria.core_ui.util.SRLoadingState;

import app.binding.components.VisibleItemBinding;
import app.resources.Colors;
import app.resources4.BR;
import app.resources4.IdRes;
import app.resources4.StringRes;
import kotlinx.coroutines.flow.StateFlow;
import listeners.IndexedClickListener;

/**
 * Implements ItemClickListener so that this binding itself can be passed to the
 * IndexedClickListener built in the constructor.
 */
public class LoginScreenBinding extends AbstractLoginBinding implements
    IndexedClickListener.ItemClickListener {

  /**
   * There are 21 slots: the root at 0, views read directly at 1 to 10, the included header and
   * loading layouts at 11 and 12, and the id table's views at 13 to 20.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Two layouts are included under the root (index 0) at slots 11 and 12. The constructor casts
    // those slots to HeaderBinding and VisibleItemBinding, so the order here must match.
    sIncludes.setIncludes(0,
        new String[] {"sr_header_view", "sr_loading_view"},
        new int[] {11, 12}, new int[] {
            app.resources4.LayoutRes.sr_header_view,
            app.resources.LayoutRes.sr_loading_view});
    // Slot numbers continue after the includes, and the constructor reads these exact positions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.forgot_password_hint, 13);
    sViewsWithIds.put(IdRes.reset_password_msg, 14);
    sViewsWithIds.put(IdRes.ib_user_consent, 15);
    sViewsWithIds.put(IdRes.guideline_top, 16);
    sViewsWithIds.put(IdRes.guideline3, 17);
    sViewsWithIds.put(IdRes.guideline4, 18);
    sViewsWithIds.put(IdRes.guideline_start, 19);
    sViewsWithIds.put(IdRes.guideline_end, 20);
  }

  /**
   * Nested binding for the included loading layout. It is invalidated, checked, given the
   * lifecycle owner and executed together with this binding.
   */
  @NonNull
  public final VisibleItemBinding loadingView;

  /**
   * Receives the step description text. It is a different view from the base titleText, which
   * holds slot 13.
   */
  @NonNull
  public final android.widget.TextView titleText2;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout emailLayout;

  /**
   * Shown only in the password step. It is separate from the base forgotPasswordHint, which holds
   * slot 14 (reset_password_msg).
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView forgotPasswordHint2;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout passwordLayout;

  /**
   * Shown only in the password step, like passwordLayout and forgotPasswordHint2.
   */
  @NonNull
  public final android.widget.LinearLayout consentLayout2;

  // listeners
  @Nullable
  public LoginScreenBinding.PasswordTextWatcher passwordWatcher;
  /**
   * Both watchers are created lazily in executeBindings and reused on later passes; each holds the
   * view model it forwards to.
   */
  @Nullable
  public LoginScreenBinding.EmailTextWatcher emailWatcher;

  // callbacks
  @android.annotation.SuppressLint("RestrictedApi")
  @Nullable
  public final android.view.View.OnClickListener clickListener;
  // dirty flag: 0x1 loading state flow, 0x2 header, 0x4 login enabled flow, 0x8 ui state flow,
  // 0x40 viewModel, 0x80 baseState, 0x100 full rebind
  public long mDirtyFlags = -1L;

  /**
   * mapBindings fills all 21 slots from the layout, sIncludes and sViewsWithIds before the main
   * constructor casts them.
   */
  public LoginScreenBinding(@NonNull final DataBindingComponent bindingComponent,
          @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  @android.annotation.SuppressLint("RestrictedApi")
  public LoginScreenBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Four observable field slots, for ids 0 to 3 in onFieldChange. Base fields take views by
    // position, so names and ids differ. titleText gets forgot_password_hint, guidelineStart and
    // guidelineEnd get guideline3 and guideline4, guidelineMiddle gets guideline_end,
    // guidelineThird gets guideline_start, and guidelineFourth gets guideline_top.
    // secondaryButton, subtitleText, guidelineTop, guidelineBottom and consentLayout are passed
    // null here.
    super(bindingComponent, root, 4
        , null
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , null
        , (androidx.constraintlayout.widget.Guideline) bindings[17]
        , (androidx.constraintlayout.widget.Guideline) bindings[18]
        , null
        , null
        , (androidx.constraintlayout.widget.Guideline) bindings[20]
        , (androidx.constraintlayout.widget.Guideline) bindings[19]
        , (androidx.constraintlayout.widget.Guideline) bindings[16]
        , (HeaderBinding) bindings[11]
        , (android.widget.ImageButton) bindings[15]
        , null
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    this.nextButton.setTag(null);
    // Registering the included binding as a child routes its rebind requests through this binding.
    setContainedBinding(this.header);
    this.loadingView = (VisibleItemBinding) bindings[12];
    setContainedBinding(this.loadingView);
    this.titleText2 = (android.widget.TextView) bindings[1];
    this.titleText2.setTag(null);
    this.emailLayout = (com.google.android.material.textfield.TextInputLayout) bindings[2];
    this.emailLayout.setTag(null);
    this.forgotPasswordHint2 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.forgotPasswordHint2.setTag(null);
    this.passwordLayout = (com.google.android.material.textfield.TextInputLayout) bindings[6];
    this.passwordLayout.setTag(null);
    this.consentLayout2 = (android.widget.LinearLayout) bindings[9];
    this.consentLayout2.setTag(null);
    this.rootLayout.setTag(null);
    this.emailInput.setTag(null);
    this.passwordInput.setTag(null);
    this.emailError.setTag(null);
    this.passwordError.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new IndexedClickListener(this, 1);
    // Requests a full first pass (flag 0x100).
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because every mask applied to the setter and flow bits in
      // executeBindings also contains 0x100, so this one bit rebinds everything.
      mDirtyFlags = 0x100L;
    }
    // The included bindings keep their own dirty flags, so they are invalidated separately.
    header.invalidateAll();
    loadingView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in an included binding counts as pending here, since executeBindings runs them
    // at the end.
    if (header.hasPendingBindings()) {
      return true;
    }
    if (loadingView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
    boolean variableSet = true;
    // The BR id picks the setter. Any other id yields false, telling the caller the variable was
    // not accepted.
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
  public void setBaseState(@Nullable final Refreshable baseState) {
    this.baseState = baseState;
    synchronized(this) {
      // 0x80 only feeds the header click-handler update, under mask 0x180.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.baseState);
    // Several setter calls before the pass runs merge into one executeBindings, because their bits
    // accumulate.
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable final SRLoginViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x40 is in every model-driven mask, so a new model re-reads all three flows and rebinds
      // both watchers.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // These ids match the ids passed to updateStateFlowRegistration: 0 loading, 2 enabled, 3 UI
    // state, and 1 for the header. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onLoadingStateChanged((StateFlow) object, fieldId);
      case 1 :
        return onSrHeaderChanged((HeaderBinding) object, fieldId);
      case 2 :
        return onEnabledChanged((StateFlow) object, fieldId);
      case 3 :
        return onUiStateChanged((StateFlow) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) sets the bit; any other field id is ignored and returns
   * false.
   */
  public final boolean onSrHeaderChanged(HeaderBinding SrHeader, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x4 reruns the enabled block: button color, tint and enabled state.
   */
  public final boolean onEnabledChanged(StateFlow loginEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x8 reruns every UI-state write: texts, box colors, visibility and focus.
   */
  public final boolean onUiStateChanged(StateFlow uiState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x1 reruns the loading view's visibility (mask 0x141) and, through mask 0x145, the button's
   * enabled state.
   */
  public final boolean onLoadingStateChanged(StateFlow loadingState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on to both included bindings, so their observations follow the same lifecycle.
    this.header.setLifecycleOwner(lifecycleOwner);
    this.loadingView.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * pos and view are ignored. With no view model set, the click does nothing.
   */
  @Override
  public final void onItemClick(final int pos, @NonNull final View view) {
    // localize variables for thread safety
    final SRLoginViewModel viewModel = this.viewModel;
    boolean variableSet = viewModel != null;

    if (variableSet) {
        viewModel.onNextBtnClicked();
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so bits that another thread sets during this pass survive
    // into the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    final SRLoginViewModel viewModel = this.viewModel;
    final Refreshable baseState = this.baseState;
    // Starts true so the email box stays active in ENTER_EMAIL; it is reassigned only for other
    // states.
    boolean emailFieldActive = true;
    SRLoadingState loadingState;
    boolean isLoading;
    boolean loginEnabledValue;
    boolean enterPassword;
    boolean invalidEmail;
    LoginScreenBinding.EmailTextWatcher emailTextWatcher;
    boolean invalidPassword;
    SRLoginUIState uiState;
    int nextButtonColor;
    boolean enterEmail;
    int passwordStrokeColor;
    StateFlow loadingStateFlow;
    LoginScreenBinding.PasswordTextWatcher passwordTextWatcher;

    // 0x14d covers the full, model, loading, enabled and UI-state bits. If none is set, every
    // derived value takes its default below.
    if ((dirtyFlags & 0x14dL) != 0) {
      if ((dirtyFlags & 0x141L) != 0) {
        if (viewModel != null) {
          loadingStateFlow = viewModel.getLoadingStateFlow();
        } else {
          loadingStateFlow = null;
        }
        // Registering on each pass moves observation to the new model's flow; a null flow drops
        // the observation.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadingStateFlow);
        if (loadingStateFlow != null) {
          loadingState = (SRLoadingState) loadingStateFlow.getValue();
        } else {
          loadingState = null;
        }
        // A null model, flow or value leaves isLoading false, which is what loadingView.setVisible
        // receives.
        isLoading = loadingState == SRLoadingState.LOADING;
      } else {
        isLoading = false;
        loadingStateFlow = null;
        loadingState = null;
      }
      // Watchers are rebound only on a new model or a full pass, and only when a model exists;
      // otherwise both stay null.
      if ((dirtyFlags & 0x140L) != 0 && viewModel != null) {
        LoginScreenBinding.PasswordTextWatcher passwordWatcher = this.passwordWatcher;
        if (passwordWatcher == null) {
          passwordWatcher = new LoginScreenBinding.PasswordTextWatcher();
          this.passwordWatcher = passwordWatcher;
        }
        // bind returns the same instance for a non-null model, so the watcher object is reused
        // across passes.
        passwordTextWatcher = passwordWatcher.bind(viewModel);
        LoginScreenBinding.EmailTextWatcher emailWatcher = this.emailWatcher;
        if (emailWatcher == null) {
          emailWatcher = new LoginScreenBinding.EmailTextWatcher();
          this.emailWatcher = emailWatcher;
        }
        emailTextWatcher = emailWatcher.bind(viewModel);
      } else {
        emailTextWatcher = null;
        passwordTextWatcher = null;
      }
      // 0x145 includes the loading bit, so a loading change alone still re-reads the enabled flow
      // and recomputes the button state.
      long enabledDirty = dirtyFlags & 0x145L;
      if (enabledDirty != 0) {
        StateFlow loginEnabledFlow;
        if (viewModel != null) {
          loginEnabledFlow = viewModel.getNextButtonEnabled();
        } else {
          loginEnabledFlow = null;
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, loginEnabledFlow);
        // safeUnbox turns a null flow or null value into false. For example, with no model the
        // result is false and the button ends up disabled.
        loginEnabledValue = ViewDataBinding.safeUnbox(loginEnabledFlow != null ? (Boolean) loginEnabledFlow.getValue() : null);
        if (enabledDirty != 0) {
          if (loginEnabledValue) {
            // 0x400 records that login is enabled; only then is the loading state checked for IDLE
            // below.
            dirtyFlags |= 0x400L;
          } else {
            dirtyFlags |= 0x200L;
          }
        }
        if ((dirtyFlags & 0x144L) != 0) {
          dirtyFlags |= loginEnabledValue ? 0x40000L : 0x20000L;
        }
        if ((dirtyFlags & 0x144L) != 0) {
          // Enabled picks Colors.green_haze and disabled picks Colors.frying_flower, resolved
          // through nextButton's resources.
          nextButtonColor = ViewDataBinding.getColorFromResource(nextButton, loginEnabledValue ? Colors.green_haze : Colors.frying_flower);
        } else {
          nextButtonColor = 0;
        }
      } else {
        loginEnabledValue = false;
        nextButtonColor = 0;
      }
      long uiStateDirty = dirtyFlags & 0x148L;
      if (uiStateDirty != 0) {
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
        // Each boolean compares against one enum constant, so a null state makes all four false.
        // That leaves the email box inactive and the password step hidden.
        invalidPassword = uiState == SRLoginUIState.INVALID_PASSWORD;
        enterPassword = uiState == SRLoginUIState.ENTER_PASSWORD;
        invalidEmail = uiState == SRLoginUIState.INVALID_EMAIL;
        enterEmail = uiState == SRLoginUIState.ENTER_EMAIL;
        if (uiStateDirty != 0) {
          dirtyFlags |= invalidPassword ? 0x100000L : 0x80000L;
        }
        if ((dirtyFlags & 0x148L) != 0) {
          dirtyFlags |= enterPassword ? 0x400000L : 0x200000L;
        }
        // 0x2000 marks "not entering email" and gates the VALID_EMAIL check below.
        if ((dirtyFlags & 0x148L) != 0) {
          if (enterEmail) {
            dirtyFlags |= 0x4000L;
          } else {
            dirtyFlags |= 0x2000L;
          }
        }
        // The password box outline is Colors.rosso_corsa for INVALID_PASSWORD and
        // Colors.royal_azure for any other state, including null.
        if (invalidPassword) {
          passwordStrokeColor = ViewDataBinding.getColorFromResource(passwordLayout, Colors.rosso_corsa);
        } else {
          passwordStrokeColor = ViewDataBinding.getColorFromResource(passwordLayout, Colors.royal_azure);
        }
      } else {
        passwordStrokeColor = 0;
        uiState = null;
        invalidPassword = false;
        enterPassword = false;
        invalidEmail = false;
        enterEmail = false;
      }
    } else {
      passwordStrokeColor = 0;
      enterEmail = false;
      nextButtonColor = 0;
      loadingStateFlow = null;
      uiState = null;
      invalidPassword = false;
      emailTextWatcher = null;
      loadingState = null;
      enterPassword = false;
      isLoading = false;
      passwordTextWatcher = null;
      loginEnabledValue = false;
      invalidEmail = false;
    }

    // Example: VALID_EMAIL sets 0x2000 and makes this true, while ENTER_EMAIL leaves 0x2000 clear,
    // so it is false.
    boolean validEmail = (dirtyFlags & 0x2000L) != 0 && uiState == SRLoginUIState.VALID_EMAIL;

    boolean loadingIdle;
    // Set only when login was enabled, so the loading flow is fetched again and re-registered as
    // field 0 before testing for IDLE.
    if ((dirtyFlags & 0x400L) != 0) {
      if (viewModel != null) {
        loadingStateFlow = viewModel.getLoadingStateFlow();
      }
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadingStateFlow);
      // Example: state IDLE gives true, while LOADING or null gives false.
      loadingIdle = (loadingStateFlow != null ? (SRLoadingState) loadingStateFlow.getValue() : loadingState) == SRLoadingState.IDLE;
    } else {
      loadingIdle = false;
    }

    long stepDirty = dirtyFlags & 0x148L;
    boolean passwordStep;
    String description;
    String nextButtonText;
    if (stepDirty != 0) {
      // the password step is shown while entering or correcting the password
      passwordStep = enterPassword ? true : invalidPassword;
      if (stepDirty != 0) {
        if (passwordStep) {
          dirtyFlags = dirtyFlags | 0x10000L | 0x1000000L;
        } else {
          dirtyFlags = dirtyFlags | 0x8000L | 0x800000L;
        }
      }
      // Example: ENTER_PASSWORD or INVALID_PASSWORD shows password_desc with sign_in; every other
      // state, including null, shows email_desc with next.
      description = passwordStep ? titleText2.getResources().getString(StringRes.password_desc) : titleText2.getResources().getString(StringRes.email_desc);
      if (passwordStep) {
        nextButtonText = nextButton.getResources().getString(StringRes.sign_in);
      } else {
        nextButtonText = nextButton.getResources().getString(StringRes.next);
      }
    } else {
      nextButtonText = null;
      description = null;
      passwordStep = false;
    }

    // Enabled only when the model reports enabled and loading is IDLE. Enabled true with LOADING
    // still disables the button.
    boolean nextEnabled = (dirtyFlags & 0x145L) != 0 && loginEnabledValue && loadingIdle;

    long emailDirty = dirtyFlags & 0x148L;
    int emailBoxColor;
    if (emailDirty != 0) {
      // Example: ENTER_EMAIL keeps true and VALID_EMAIL sets true, giving Colors.white, while
      // ENTER_PASSWORD sets false, giving Colors.seashell.
      if (!enterEmail) {
        emailFieldActive = validEmail;
      }
      if (emailDirty != 0) {
        dirtyFlags |= emailFieldActive ? 0x1000L : 0x800L;
      }
      if (emailFieldActive) {
        emailBoxColor = ViewDataBinding.getColorFromResource(emailLayout, Colors.white);
      } else {
        emailBoxColor = ViewDataBinding.getColorFromResource(emailLayout, Colors.seashell);
      }
    } else {
      emailBoxColor = 0;
    }

    // View.setBackgroundTintList exists only from API 21, so older builds skip the tint.
    if ((dirtyFlags & 0x144L) != 0 && getBuildSdkInt() >= 21) {
      this.nextButton.setBackgroundTintList(Converters.convertColorToColorStateList(nextButtonColor));
    }
    if ((dirtyFlags & 0x145L) != 0) {
      this.nextButton.setEnabled(nextEnabled);
    }
    // Runs on full passes only: it attaches the click listener through the debounce adapter and
    // marks the header in progress.
    if ((dirtyFlags & 0x100L) != 0) {
      SRViewBindingsKt.setDebounceClickListener(this.nextButton, this.clickListener);
      this.header.setInProgress(Boolean.TRUE);
    }
    // All UI-state writes share mask 0x148, so one state change rewrites texts, colors, visibility
    // and focus together.
    if ((dirtyFlags & 0x148L) != 0) {
      TextViewBindingAdapter.setText(this.nextButton, nextButtonText);
      TextViewBindingAdapter.setText(this.titleText2, description);
      ViewBindingAdapter.setBackground(this.emailLayout, Converters.convertColorToDrawable(emailBoxColor));
      SRViewBindingsKt.bindVisibility(this.forgotPasswordHint2, passwordStep);
      this.passwordLayout.setBoxStrokeColor(passwordStrokeColor);
      SRViewBindingsKt.bindVisibility(this.passwordLayout, passwordStep);
      SRViewBindingsKt.bindVisibility(this.consentLayout2, passwordStep);
      // Each input is focusable only in its own entry state. INVALID_PASSWORD shows the password
      // field but passes false here.
      SRViewBindingsKt.bindFocusable(this.emailInput, enterEmail);
      SRViewBindingsKt.bindFocusable(this.passwordInput, enterPassword);
      SRViewBindingsKt.bindVisibility(this.emailError, invalidEmail);
      SRViewBindingsKt.bindVisibility(this.passwordError, invalidPassword);
    }
    // Runs on a full pass or a new baseState.
    if ((dirtyFlags & 0x180L) != 0) {
      this.header.setClickHandler(baseState);
    }
    // Visible only for SRLoadingState.LOADING.
    if ((dirtyFlags & 0x141L) != 0) {
      this.loadingView.setVisible(isLoading);
    }
    // A null watcher, which comes from a missing model, detaches the one previously set through
    // the adapter.
    if ((dirtyFlags & 0x140L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.emailInput, null, emailTextWatcher, null, null);
      TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, passwordTextWatcher, null, null);
    }
    // The included bindings run last, so they apply the values just set on them.
    ViewDataBinding.executeBindingsOn(header);
    ViewDataBinding.executeBindingsOn(loadingView);
  }
  // Listener Stub Implementations
  public static class PasswordTextWatcher implements TextViewBindingAdapter.OnTextChanged {
    public SRLoginViewModel viewModel;
    /**
     * Returns null for a null model, so no watcher is attached; otherwise it returns this same
     * instance.
     */
    public PasswordTextWatcher bind (SRLoginViewModel value) {
      this.viewModel = value;
      return (value == null) ? null : this;
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before,
        final int count) {
      // Forwards each edit with its four arguments unchanged. The model is non-null for any
      // watcher attached by executeBindings.
      this.viewModel.onPasswordTextChanged(s, start, before, count);
    }
  }
  public static class EmailTextWatcher implements TextViewBindingAdapter.OnTextChanged {
    public SRLoginViewModel viewModel;
    /**
     * Same contract as PasswordTextWatcher.bind.
     */
    public EmailTextWatcher bind (SRLoginViewModel value) {
      this.viewModel = value;
      return (value == null) ? null : this;
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before,
        final int count) {
      // Forwards email edits to onEmailTextChanged with the same four arguments.
      this.viewModel.onEmailTextChanged(s, start, before, count);
    }
  }
}
