/*
 * Abstract binding base for a screen layout with eleven view references: a background view, a
 * divider, four guidelines, a fragment container, a toolbar, two text views and a circular user
 * image. All of them are handed in by NavDrawerBindingImpl's constructor and stored unchanged.
 */
package app.binding.screens;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.torteria.core_ui.views.SRCircleImageView;

public abstract class NavDrawerBinding extends ViewDataBinding {

    @NonNull
    public final View bgView;

    @NonNull
    public final View divider;

    @NonNull
    public final Guideline guideline10;

    @NonNull
    public final Guideline guideline11;

    @NonNull
    public final Guideline guideline12;

    @NonNull
    public final Guideline guideline9;

    @NonNull
    public final FragmentContainerView navHostFragment;

    @NonNull
    public final Toolbar toolbar;

    /**
     * emailText and nameText share a type, so swapping them in a constructor call compiles without
     * error; the subclass passes the tv_email view as emailText.
     */
    @NonNull
    public final AppCompatTextView emailText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final SRCircleImageView userImage;

    /**
     * Arguments are matched by position, not by name. NavDrawerBindingImpl passes views from its
     * mapped array in exactly this order, so reordering these parameters requires changing that
     * call too.
     */
    public NavDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bgView
        , View divider
        , Guideline guideline10
        , Guideline guideline11
        , Guideline guideline12
        , Guideline guideline9
        , FragmentContainerView navHostFragment
        , Toolbar toolbar
        , AppCompatTextView emailText
        , AppCompatTextView nameText
        , SRCircleImageView userImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgView = bgView;
        this.divider = divider;
        this.guideline10 = guideline10;
        this.guideline11 = guideline11;
        this.guideline12 = guideline12;
        this.guideline9 = guideline9;
        this.navHostFragment = navHostFragment;
        this.toolbar = toolbar;
        this.emailText = emailText;
        this.nameText = nameText;
        this.userImage = userImage;
    }
}
