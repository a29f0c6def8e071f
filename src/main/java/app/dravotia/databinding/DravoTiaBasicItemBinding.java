/*
 * Declares the views and bindable variables of a story item row: an author image, a shared-user
 * image, comment text, author name, created and updated dates, an agree icon, an agree view
 * component and a divider, all placed against guidelines and barriers in a ConstraintLayout. The
 * constructor only stores views that a subclass has already resolved. Every variable setter is
 * abstract, so storing values and scheduling a rebind is left to the concrete binding.
 * DravoTiaDetailBinding2 holds an instance as a child binding and marks itself dirty when it
 * reports a change of all properties.
 */
package app.dravotia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torteria.core_ui.views.SRCircleImageView;
import com.torteria.dravotiaDomain.model.DravoTiaStory;
import com.torteria.dravotia_ui.agree.DravoTiaAgreeViewComponent;
import com.torteria.dravotia_ui.content.DravoTiaStoryContentCallbacks;
import com.torteria.dravotia_ui.story.DravoTiaStoryActions;

public abstract class DravoTiaBasicItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final DravoTiaAgreeViewComponent agreeView;
    @NonNull
    public final Barrier barrierTop;
    @NonNull
    public final Barrier barrierBottom;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final AppCompatImageView sharedUserImage;
    @NonNull
    public final AppCompatImageView agreeIcon;
    @NonNull
    public final SRCircleImageView userImage;
    @NonNull
    public final AppCompatImageView dateIcon;
    @NonNull
    public final AppCompatTextView commentText;
    @NonNull
    public final AppCompatTextView authorNameText;
    @NonNull
    public final AppCompatTextView createdDateText;
    @NonNull
    public final AppCompatTextView updatedDateText;

    // variables
    @Bindable
    public boolean mShowDivider;
    @Bindable
    public DravoTiaStory mStory;
    @Bindable
    public DravoTiaStoryContentCallbacks mContentHandler;
    @Bindable
    public boolean mShowAgreeView;
    @Bindable
    public DravoTiaStoryActions mStoryHandler;

    /**
     * _bindingComponent and _localFieldCount go straight to ViewDataBinding, which uses the count
     * to size its table of observed fields. Each view argument is stored as given in the field of
     * the same name, so a subclass must pass the views in exactly this parameter order.
     */
    public DravoTiaBasicItemBinding(Object _bindingComponent, View _root, int _localFieldCount, DravoTiaAgreeViewComponent agreeView, Barrier barrierTop, Barrier barrierBottom, ConstraintLayout rootLayout, View dividerView, Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineTop, Guideline guidelineBottom, AppCompatImageView sharedUserImage, AppCompatImageView agreeIcon, SRCircleImageView userImage, AppCompatImageView dateIcon, AppCompatTextView commentText, AppCompatTextView authorNameText, AppCompatTextView createdDateText, AppCompatTextView updatedDateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeView = agreeView;
        this.barrierTop = barrierTop;
        this.barrierBottom = barrierBottom;
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.sharedUserImage = sharedUserImage;
        this.agreeIcon = agreeIcon;
        this.userImage = userImage;
        this.dateIcon = dateIcon;
        this.commentText = commentText;
        this.authorNameText = authorNameText;
        this.createdDateText = createdDateText;
        this.updatedDateText = updatedDateText;
    }

    /**
     * Each abstract setter is where a subclass records the value in the matching m-field. getStory
     * returns mStory, so an implementation of setStory has to keep that field current for the
     * getter to reflect it.
     */
    public abstract void setShowDivider(boolean showDivider);

    @Nullable
    public DravoTiaStory getStory() {
        return mStory;
    }

    public abstract void setStory(@Nullable DravoTiaStory code);

    public abstract void setContentHandler(@Nullable DravoTiaStoryContentCallbacks contentHandler);

    public abstract void setShowAgreeView(boolean showAgreeView);

    public abstract void setStoryHandler(@Nullable DravoTiaStoryActions storyHandler);
}
