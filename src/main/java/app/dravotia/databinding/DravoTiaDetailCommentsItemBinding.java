/*
 * Declares the views of a comment row: an agree view component, an agree icon, an author image,
 * comment text, author name and created date, inside a ConstraintLayout with a divider and four
 * guidelines. Its one bindable variable is the comment. The static inflate methods create the
 * layout adapter_hire_loop_detail_comments_item and return its binding. setComment is abstract;
 * the Impl in this package implements it by marking the comment dirty so every displayed value is
 * rebound from it.
 */
package app.dravotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dravotia.res.LayoutIds;
import com.torteria.core_ui.views.SRCircleImageView;
import com.torteria.dravotiaDomain.model.DravoTiaStoryComment;
import com.torteria.dravotia_ui.agree.DravoTiaAgreeViewComponent;

public abstract class DravoTiaDetailCommentsItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final DravoTiaAgreeViewComponent agreeView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View commentDivider;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final AppCompatImageView agreeIcon;
    @NonNull
    public final SRCircleImageView sharedUserImage;
    @NonNull
    public final AppCompatTextView commentText;
    @NonNull
    public final AppCompatTextView createdDateText;
    @NonNull
    public final AppCompatTextView authorNameText;

    // variables
    @Bindable
    public DravoTiaStoryComment mComment;

    /**
     * The parameter order must match the bindings-array casts in
     * DravoTiaDetailCommentsItemBindingImpl.
     */
    public DravoTiaDetailCommentsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, DravoTiaAgreeViewComponent agreeView, ConstraintLayout rootLayout, View commentDivider, Guideline guidelineBottom, Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop, AppCompatImageView agreeIcon, SRCircleImageView sharedUserImage, AppCompatTextView commentText, AppCompatTextView createdDateText, AppCompatTextView authorNameText) {
        // Forwards the local field count to ViewDataBinding; the Impl supplies 0, matching its
        // empty onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeView = agreeView;
        this.rootLayout = rootLayout;
        this.commentDivider = commentDivider;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.agreeIcon = agreeIcon;
        this.sharedUserImage = sharedUserImage;
        this.commentText = commentText;
        this.createdDateText = createdDateText;
        this.authorNameText = authorNameText;
    }

    @NonNull
    public static DravoTiaDetailCommentsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
        // Delegates with DataBindingUtil's default component, so binding adapters that need a
        // component get the globally configured one.
        return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DravoTiaDetailCommentsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToViewGroup, @Nullable Object component) {
        // Inflates the comments item layout, attaches it to viewGroup only when attachToViewGroup
        // is true, and casts the binding mapped to that layout to this type.
        return (DravoTiaDetailCommentsItemBinding) inflateInternal(inflater, LayoutIds.adapter_hire_loop_detail_comments_item, viewGroup, attachToViewGroup, component);
    }

    /**
     * Implementations store the comment in mComment and request a rebind; the view values are
     * derived from it later, not inside this call.
     */
    public abstract void setComment(@Nullable DravoTiaStoryComment comment);
}
