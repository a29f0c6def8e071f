/*
 * Declares the shared binding type for the login screen layouts. It holds public references to the
 * screen's buttons, texts, guidelines, consent controls and inputs, plus three bindable variables.
 * A concrete subclass maps the inflated views, passes them to the constructor in one fixed order,
 * and implements the two abstract setters. Dirty tracking and rebinding happen in those setters;
 * the variable fields here only hold the last value set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.torteria.auth_ui.login.SRLoginViewModel;
import com.torteria.core_ui.base.Refreshable;

/**
 * Instances run inside ViewDataBinding's rebind cycle. Every view field is final and is assigned
 * exactly once, in the constructor.
 */
public abstract class AbstractLoginBinding extends ViewDataBinding {
  // variables
  @Bindable
  public SRLoginViewModel viewModel;
  /**
   * Written by setBaseState. LoginScreenBinding hands it to the header binding as its click
   * handler when it rebinds.
   */
  @Bindable
  public Refreshable baseState;
  @Bindable
  public Boolean loginEnabled;

  // views
  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineThird;

  @NonNull
  public final Guideline guidelineFourth;

  /**
   * This is the only view reference marked nullable, so check it before use from code that may
   * hold a different subclass.
   */
  @Nullable
  public final HeaderBinding header;

  @NonNull
  public final ImageButton consentButton;

  @NonNull
  public final LinearLayout consentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView forgotPasswordHint;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final AppCompatTextView emailError;

  @NonNull
  public final AppCompatTextView passwordError;

  /**
   * Arguments are matched to fields only by position, so a subclass that passes them in another
   * order wires the wrong views without any error. localFieldCount is the number of observable
   * slots the subclass registers; LoginScreenBinding passes 4, for its field ids 0 to 3.
   */
  public AbstractLoginBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final AppCompatButton secondaryButton,
      final MaterialButton nextButton, final AppCompatTextView titleText,
      final AppCompatTextView subtitleText, final Guideline guidelineStart,
      final Guideline guidelineEnd, final Guideline guidelineTop, final Guideline guidelineBottom,
      final Guideline guidelineMiddle, final Guideline guidelineThird,
      final Guideline guidelineFourth, final HeaderBinding header, final ImageButton consentButton,
      final LinearLayout consentLayout, final ConstraintLayout rootLayout,
      final AppCompatTextView forgotPasswordHint, final TextInputEditText emailInput,
      final TextInputEditText passwordInput, final AppCompatTextView emailError,
      final AppCompatTextView passwordError) {
    // The ViewDataBinding part must be built first, because it stores the component and root that
    // the rebind machinery relies on.
    super(bindingComponent, root, localFieldCount);
    this.secondaryButton = secondaryButton;
    this.nextButton = nextButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineThird = guidelineThird;
    this.guidelineFourth = guidelineFourth;
    this.header = header;
    this.consentButton = consentButton;
    this.consentLayout = consentLayout;
    this.rootLayout = rootLayout;
    this.forgotPasswordHint = forgotPasswordHint;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.emailError = emailError;
    this.passwordError = passwordError;
  }

  /**
   * Implementations store the model, set a dirty bit and request a rebind. Null is allowed, and
   * values derived from the model then fall back to their defaults.
   */
  public abstract void setViewModel(@Nullable SRLoginViewModel viewModel);

  /**
   * Same contract as setViewModel, for the object the header uses as its click handler.
   */
  public abstract void setBaseState(@Nullable
                                    com.torteria.core_ui.base.Refreshable baseState);

}
