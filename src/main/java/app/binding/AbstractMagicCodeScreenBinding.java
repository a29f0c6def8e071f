/*
 * Declares the views and the two bindable variables of the magic-code screen layout, and leaves
 * the writing of those variables to a subclass. The constructor receives every view already
 * resolved by the caller. It passes the binding component, root view and local field count to
 * ViewDataBinding, then stores each view in a final field. The setters are abstract, so the
 * concrete binding decides how a change marks its dirty flags and schedules a rebind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteria.auth_ui.magiccodelogin.SRMagicCodeViewModel;
import com.torteria.auth_ui.magiccodelogin.components.SRMagicCodeEditText;

public abstract class AbstractMagicCodeScreenBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sentCodeText;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineSpare;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineMid;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineTop;
    @Nullable
    public final HeaderBinding headerView;
    @NonNull
    public final SRMagicCodeEditText codeInput;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView resendButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView checkEmailText;
    // variables
    public String accessCode;
    /**
     * Read by the concrete binding when it executes bindings. Write it through setViewModel,
     * because assigning the field directly marks nothing dirty and schedules no rebind.
     */
    public SRMagicCodeViewModel viewModel;

    public AbstractMagicCodeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView sentCodeText
            , androidx.constraintlayout.widget.Guideline guidelineSpare
            , androidx.constraintlayout.widget.Guideline guidelineBottom
            , androidx.constraintlayout.widget.Guideline guidelineEnd
            , androidx.constraintlayout.widget.Guideline guidelineMid
            , androidx.constraintlayout.widget.Guideline guidelineStart
            , androidx.constraintlayout.widget.Guideline guidelineTop
            , HeaderBinding headerView
            , SRMagicCodeEditText codeInput
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.appcompat.widget.AppCompatTextView resendButton
            , androidx.appcompat.widget.AppCompatTextView checkEmailText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sentCodeText = sentCodeText;
        this.guidelineSpare = guidelineSpare;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineMid = guidelineMid;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.headerView = headerView;
        this.codeInput = codeInput;
        this.rootLayout = rootLayout;
        this.resendButton = resendButton;
        this.checkEmailText = checkEmailText;
    }

    /**
     * In MagicCodeScreenBinding this stores the code, sets its dirty bit and requests a rebind,
     * and the code is then formatted into the sent-code message.
     */
    public abstract void setAccessCode(@Nullable String accessCode);

    public abstract void setViewModel(@Nullable SRMagicCodeViewModel viewModel);
}
