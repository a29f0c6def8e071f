/*
 * Declares the shared base for the two reset-password screen bindings. It holds their view
 * references plus the view model and in-progress variables. Subclasses set these through the
 * abstract setters and read them during their rebind pass. Each subclass decides which layout view
 * fills each field and passes null for a field its layout lacks.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torteria.auth_ui.resetpassword.SRResetPasswordViewModel;

public abstract class ResetPasswordBinding extends ViewDataBinding {

    /**
     * Both subclasses also hand this to the header include as its click handler, so the type must
     * remain usable as a Refreshable.
     */
    public SRResetPasswordViewModel mViewModel;
    /**
     * Boxed and nullable; subclasses forward it to the header include without converting null.
     */
    public Boolean mInProgress;
    // views for binding
    public final com.google.android.material.button.MaterialButton btnNext;
    /**
     * Each view field is final and set once by the constructor. A field can be null when the
     * concrete layout has no matching view, for example guidelineTop in the form variant.
     */
    public final androidx.constraintlayout.widget.Guideline guidelineTop;
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    public final androidx.constraintlayout.widget.Guideline guidelineMid;
    public final androidx.constraintlayout.widget.Guideline guidelineBottom;
    public final androidx.constraintlayout.widget.Guideline guidelineSecond;
    public final androidx.constraintlayout.widget.Guideline guidelineThird;
    public final androidx.constraintlayout.widget.Guideline guidelineFourth;
    public final android.widget.ImageButton ibUserConsent;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView tvSendResetLink;
    public final android.widget.TextView tvUserEmail;

    public ResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnNext
        , androidx.constraintlayout.widget.Guideline guidelineTop
        , androidx.constraintlayout.widget.Guideline guidelineStart
        , androidx.constraintlayout.widget.Guideline guidelineEnd
        , androidx.constraintlayout.widget.Guideline guidelineMid
        , androidx.constraintlayout.widget.Guideline guidelineBottom
        , androidx.constraintlayout.widget.Guideline guidelineSecond
        , androidx.constraintlayout.widget.Guideline guidelineThird
        , androidx.constraintlayout.widget.Guideline guidelineFourth
        , android.widget.ImageButton ibUserConsent
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView tvSendResetLink
        , android.widget.TextView tvUserEmail
    ) {
        // _localFieldCount sizes the table of observed fields used by onFieldChange. Both
        // subclasses pass 1, for the loading flow.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.guidelineTop = guidelineTop;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineMid = guidelineMid;
        this.guidelineBottom = guidelineBottom;
        this.guidelineSecond = guidelineSecond;
        this.guidelineThird = guidelineThird;
        this.guidelineFourth = guidelineFourth;
        this.ibUserConsent = ibUserConsent;
        this.rootLayout = rootLayout;
        this.tvSendResetLink = tvSendResetLink;
        this.tvUserEmail = tvUserEmail;
    }
    public abstract void setInProgress(Boolean InProgress);
    public abstract void setViewModel(SRResetPasswordViewModel ViewModel);
}
