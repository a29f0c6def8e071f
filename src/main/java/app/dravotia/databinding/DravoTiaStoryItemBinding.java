/*
 * Declares the shared view handles and bound variables of a story layout, and leaves dirty
 * tracking and view updates to subclasses such as DravoTiaStoryDetailBindingImpl. The constructor
 * only stores the views a subclass pulls from its mapped bindings array, in parameter order, and
 * passes localFieldCount to ViewDataBinding. The variable fields are public and are written by the
 * subclass setters. Assigning one directly, without its setter, records no dirty bit, so no views
 * are refreshed.
 */
package app.dravotia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.torteria.core_ui.views.SRCircleImageView;
import com.torteria.dravotiaDomain.model.DravoTiaStory;
import com.torteria.dravotia_ui.agree.DravoTiaAgreeViewComponent;
import com.torteria.dravotia_ui.content.DravoTiaStoryContentCallbacks;
import com.torteria.dravotia_ui.story.DravoTiaStoryActions;

public abstract class DravoTiaStoryItemBinding extends ViewDataBinding {
    public final DravoTiaAgreeViewComponent agreeView;
    public final Barrier barrier2;
    public final Barrier barrier3;
    public final ConstraintLayout clUserHolder;
    public final View divider;
    public final Guideline guidelineBottom;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final Guideline guidelineTop;
    public final AppCompatImageView ivAgree;
    public final AppCompatImageView ivShareSharedUserImage;
    public final SRCircleImageView ivSharedUserImage;
    public final AppCompatImageView ivShowComments;
    public final AppCompatImageView ivShowShareOptions;
    public final AppCompatTextView tvAgreeCount;
    public final AppCompatTextView tvAuthorName;
    public final AppCompatTextView tvCommentCount;
    public final AppCompatTextView tvComment;

    /**
     * Passed to setHighlightedText together with the story text and content in
     * DravoTiaStoryDetailBindingImpl.
     */
    public DravoTiaStoryContentCallbacks content;

    /**
     * Read at click time by DravoTiaStoryDetailBindingImpl.onItemClick; a null value there turns
     * clicks into no-ops.
     */
    public DravoTiaStoryActions listener;

    /**
     * May be null; in DravoTiaStoryDetailBindingImpl a null story yields empty derived values and
     * hidden icons.
     */
    public DravoTiaStory story;

    /**
     * Used by DravoTiaStoryDetailBindingImpl as the clickable flag of the root view's click
     * listener.
     */
    public boolean selected;

    /**
     * Combined with the story's canComment value to decide whether the comments icon is shown.
     */
    public boolean showComments;


    /**
     * Parameter order decides which bindings slot lands in which field through a subclass's super
     * call. Swapping two parameters of the same type would silently exchange those views.
     */
    public DravoTiaStoryItemBinding(Object bindingComponent, View root, int localFieldCount,
                                    DravoTiaAgreeViewComponent agreeView, Barrier barrier2,
                                    Barrier barrier3, ConstraintLayout clUserHolder, View divider,
                                    Guideline guidelineBottom, Guideline guidelineEnd,
                                    Guideline guidelineStart, Guideline guidelineTop,
                                    AppCompatImageView ivAgree,
                                    AppCompatImageView ivShareSharedUserImage,
                                    SRCircleImageView ivSharedUserImage,
                                    AppCompatImageView ivShowComments,
                                    AppCompatImageView ivShowShareOptions,
                                    AppCompatTextView tvAgreeCount, AppCompatTextView tvAuthorName,
                                    AppCompatTextView tvCommentCount, AppCompatTextView tvComment) {
        super(bindingComponent, root, localFieldCount);
        this.agreeView = agreeView;
        this.barrier2 = barrier2;
        this.barrier3 = barrier3;
        this.clUserHolder = clUserHolder;
        this.divider = divider;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.ivAgree = ivAgree;
        this.ivShareSharedUserImage = ivShareSharedUserImage;
        this.ivSharedUserImage = ivSharedUserImage;
        this.ivShowComments = ivShowComments;
        this.ivShowShareOptions = ivShowShareOptions;
        this.tvAgreeCount = tvAgreeCount;
        this.tvAuthorName = tvAuthorName;
        this.tvCommentCount = tvCommentCount;
        this.tvComment = tvComment;
    }

    /**
     * DravoTiaStoryDetailBindingImpl implements each setter by storing the field, setting one
     * dirty bit and requesting a rebind.
     */
    public abstract void setContent(DravoTiaStoryContentCallbacks content);

    public abstract void setListener(DravoTiaStoryActions listener);

    public abstract void setStory(DravoTiaStory story);

    public abstract void setSelected(boolean selected);

    public abstract void setShowComments(boolean showComments);

}
