/*
 * Binds one DravoTiaStory, a DravoTiaStoryActions listener, content callbacks and two flags onto a
 * detail layout of image and text views. Each setter stores its value in a base-class field, ORs
 * one bit into mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits, then updates only the view groups whose masks intersect them. Five
 * PositionClickListener instances are created once in the constructor and route taps back through
 * onItemClick, which reads the current listener and story at click time. setVariable lets generic
 * code set the same five values by BR id.
 */
package app.dravotia.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.dravotia.content.StoryEvent;
import app.dravotia.listeners.PositionClickListener;
import app.dravotia.res.BR;
import app.dravotia.res.DrawableIds;
import app.dravotia.res.ViewIds;

import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;
import com.torteria.core_ui.views.SRCircleImageView;
import com.torteria.dravotiaDomain.model.DravoTiaStory;
import com.torteria.dravotiaDomain.model.DravoTiaStoryAgree;
import com.torteria.dravotiaDomain.model.DravoTiaStoryComment;
import com.torteria.dravotiaDomain.model.DravoTiaStoryRatingCriteria;
import com.torteria.dravotia_ui.agree.DravoTiaAgreeViewComponent;
import com.torteria.dravotia_ui.content.DravoTiaStoryContentCallbacks;
import com.torteria.dravotia_ui.story.DravoTiaStoryActions;
import com.torteria.dravotia_ui.util.TextViewAdapterKt;
import com.torteria.dravotia_ui.util.VisibilityIconAdapter;

import java.util.List;

/**
 * Binds a DravoTiaStory to the detail layout with the same dirty-bit scheme as the item binding.
 * It adds share and comment targets, rating criteria and the story comment text.
 */
public class DravoTiaStoryDetailBindingImpl extends DravoTiaStoryItemBinding implements PositionClickListener.OnItemClickListener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array; it is
     * filled in the static block at the end of the class.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Listener ids are content 1, agree 2, details 3, comment 4 and share 5. onItemClick maps 1 to
     * onDravoTiaStorySelected, 2 to onStoryAgreeSelected, 3 to onDravoTiaStorySelectedToComment,
     * 4 to onDravoTiaShowScoreCardSelected and 5 to onDravoTiaShowRecipientSelected.
     */
    public final View.OnClickListener agreeClickListener;
    public final View.OnClickListener commentClickListener;
    public final View.OnClickListener shareClickListener;
    public final View.OnClickListener detailsClickListener;
    public final View.OnClickListener contentClickListener;
    /**
     * Root ConstraintLayout taken from slot 0; its visibility follows the story and its whole-area
     * click follows the selected flag.
     */
    public final ConstraintLayout mboundView0;
    // Dirty bits: 1 listener, 2 selected, 4 story, 8 content, 16 showComments, 32 static bindings
    public long mDirtyFlags;

    public DravoTiaStoryDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is the number of slots mapBindings fills: the root at 0, the tagged views at 1 to 9,
        // and the nine ids from sViewsWithIds at 10 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public DravoTiaStoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the base constructor's parameter order, for example slot
        // 5 becomes ivAgree and slot 8 becomes tvComment. Renumbering slots means changing both
        // this line and sViewsWithIds.
        super(bindingComponent, root, 0, (DravoTiaAgreeViewComponent) bindings[1], (Barrier) bindings[17], (Barrier) bindings[18], (ConstraintLayout) bindings[11], (View) bindings[12], (Guideline) bindings[16], (Guideline) bindings[14], (Guideline) bindings[13], (Guideline) bindings[15], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[9], (SRCircleImageView) bindings[10], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[8]);
        // Every bit is set here, but invalidateAll at the end of the constructor immediately
        // replaces the value with 32.
        this.mDirtyFlags = -1;
        // mapBindings located these views by their tags; the tags are cleared once the views are
        // held in fields.
        this.agreeView.setTag(null);
        this.ivAgree.setTag(null);
        this.ivShareSharedUserImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivShowComments.setTag(null);
        this.ivShowShareOptions.setTag(null);
        this.tvComment.setTag(null);
        this.tvAuthorName.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvAgreeCount.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Each id given here must have a case in onItemClick. A listener created with an id that
        // has no case does nothing when clicked.
        this.agreeClickListener = new PositionClickListener(this, 2);
        this.shareClickListener = new PositionClickListener(this, 5);
        this.contentClickListener = new PositionClickListener(this, 1);
        this.commentClickListener = new PositionClickListener(this, 4);
        this.detailsClickListener = new PositionClickListener(this, 3);

        // Sets only bit 32, which every mask in executeBindings contains, so the first pass binds
        // all views even though no variable has been set yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and executeBindings use for mDirtyFlags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 32 alone already selects every view group and
            // makes any earlier bits redundant.
            mDirtyFlags = 32;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable local fields, so there is never a field change to
        // handle here.
        return false;
    }

    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // A null listener makes the click a no-op, while a null story is passed on unchecked. Both
        // values are read at click time, so a tap after setStory reports the new story even before
        // the rebind runs.
        switch (callbackArg_0) {
            case 1:
                DravoTiaStoryActions listener = this.listener;
                DravoTiaStory story = this.story;
                if (listener != null) {
                    listener.onDravoTiaStorySelected(story);
                }
                break;
            case 2:
                DravoTiaStoryActions listener1 = this.listener;
                DravoTiaStory story1 = this.story;
                if (listener1 != null) {
                    listener1.onStoryAgreeSelected(story1);
                }
                break;
            case 3:
                DravoTiaStoryActions listener2 = this.listener;
                DravoTiaStory story2 = this.story;
                if (listener2 != null) {
                    listener2.onDravoTiaStorySelectedToComment(story2);
                }
                break;
            case 4:
                DravoTiaStoryActions listener3 = this.listener;
                DravoTiaStory story3 = this.story;
                if (listener3 != null) {
                    listener3.onDravoTiaShowScoreCardSelected(story3);
                }
                break;
            case 5:
                DravoTiaStoryActions listener4 = this.listener;
                DravoTiaStory story4 = this.story;
                if (listener4 != null) {
                    listener4.onDravoTiaShowRecipientSelected(story4);
                }
                break;
        }
    }

    @Override
    public void setContent(DravoTiaStoryContentCallbacks content) {
        this.content = content;
        synchronized (this) {
            // Bit 8 appears only in the 0x2c mask, so changing content rebinds just the
            // highlighted text of tvCommentCount.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.contentHandler);
        super.requestRebind();
    }

    @Override
    public void setStory(DravoTiaStory story) {
        this.story = story;
        synchronized (this) {
            // Bit 4 is in the 0x2c, 0x34 and 0x24 masks, so a new story reevaluates every
            // story-derived view.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.story);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // Raises BR.clickable, the same id setVariable routes to this setter. Bit 2 is used only
        // by the 0x22 mask, the root click.
        notifyPropertyChanged(BR.clickable);
        super.requestRebind();
    }

    @Override
    public void setListener(DravoTiaStoryActions listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 1 is in no mask in executeBindings, so a new listener changes no views. Clicks
            // still pick it up because onItemClick reads this.listener directly.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.storyHandler);
        super.requestRebind();
    }

    @Override
    public void setShowComments(boolean showComments) {
        this.showComments = showComments;
        synchronized (this) {
            // Bit 16 belongs to the 0x34 mask, so toggling showComments recomputes canComment and
            // the visibility of ivShowComments, and nothing else.
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.showComments);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setter that runs while views are
            // being updated sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once into locals so the whole pass works from one consistent set
        // of values.
        boolean selected = this.selected;
        DravoTiaStory story = this.story;
        DravoTiaStoryContentCallbacks content = this.content;
        boolean showComments = this.showComments;
        List<DravoTiaStoryComment> storyComments = null;
        List<DravoTiaStoryAgree> agrees = null;
        Drawable storyAgreeAgreesImageDrawable = null;
        StoryEvent drawableStoryDravoTiaContent = null;
        String stringStoryText = null;
        String storyComment = null;
        boolean showCommentsBooleanShowCommentsBooleanShowCommentsStoryCommentsInt0StoryCommentsSizeMboundView6AndroidViewWhen = false;

        long storyUpdatedDate = 0;
        boolean canComment = false;
        boolean booleanStoryAgree = false;
        boolean agreeEnabled = false;
        boolean agreesVisible = false;
        boolean storyVisible = false;
        boolean ratingCriteriaVisible = false;

        List<DravoTiaStoryRatingCriteria> storyRatingCriteria = null;
        int storyRatingCriteriaSize = 0;
        int storyAgreeAgreesSize = 0;
        int storyCommentsSize = 0;
        // 0x3c covers bits 4, 8, 16 and 32, the inputs of every derived value. For example,
        // setSelected alone leaves flags at 2, so this block is skipped and only the 0x22 root
        // click block runs.
        if (((dirtyFlags & 0x3c) != 0x0)) {

            if (((dirtyFlags & 0x2c) != 0x0)) {
                // For a null story, text and content stay null and are still passed to
                // setHighlightedText below.
                if ((story != null)) {
                    stringStoryText = story.getText();
                    drawableStoryDravoTiaContent = story.getDravoTiaContent();
                }
            }

            if (((dirtyFlags & 0x34) != 0x0)) {
                if ((story != null)) {
                    canComment = story.getCanComment();
                }
                if (((dirtyFlags & 0x34) != 0x0)) {
                    dirtyFlags |= ((canComment) ? 128 : 64);
                }
                // the comments icon is shown only when the story accepts comments
                showCommentsBooleanShowCommentsBooleanShowCommentsStoryCommentsInt0StoryCommentsSizeMboundView6AndroidViewWhen = canComment && showComments;
            }

            if (((dirtyFlags & 0x24) != 0x0)) {
                // False only for a null story; it is passed to bindInvisibility on the root.
                storyVisible = (story != null);
                if ((story != null)) {
                    storyUpdatedDate = story.getUpdatedDate();
                    storyRatingCriteria = story.getRatingCriteria();
                    booleanStoryAgree = story.isUserAlreadyAgreed();
                    agrees = story.getAgrees();
                    storyComments = story.getComments();
                    storyComment = story.getComment();
                }
                if (((dirtyFlags & 0x24) != 0x0)) {
                    dirtyFlags |= ((booleanStoryAgree) ? 512 : 256);
                }
                // A null list counts as size 0, so agreeView and ivShowShareOptions get false
                // visibility instead of failing.
                if ((storyRatingCriteria != null)) {
                    storyRatingCriteriaSize = storyRatingCriteria.size();
                }
                Context context = ivAgree.getContext();
                // With isUserAlreadyAgreed true, the agree_on drawable is chosen and agreeEnabled
                // becomes false, so ivAgree is disabled. With false, agree_off is chosen and the
                // icon stays enabled.
                storyAgreeAgreesImageDrawable = ((booleanStoryAgree) ? AppCompatResources.getDrawable(context, DrawableIds.dravotia_element_agree_on) : AppCompatResources.getDrawable(context, DrawableIds.dravotia_element_agree_off));
                agreeEnabled = !booleanStoryAgree;
                if ((agrees != null)) {
                    storyAgreeAgreesSize = agrees.size();
                }
                if ((storyComments != null)) {
                    storyCommentsSize = storyComments.size();
                }
                ratingCriteriaVisible = (storyRatingCriteriaSize > 0);
                agreesVisible = (storyAgreeAgreesSize > 0);
            }
        }
        // Runs on a story change or a full invalidation. Here tvAgreeCount receives the story's
        // comment text, tvAuthorName its updated date, and tvComment the number of comments.
        if (((dirtyFlags & 0x24) != 0x0)) {
            this.agreeView.setAgrees(agrees);
            SRViewBindingsKt.bindVisibility(this.agreeView, agreesVisible);
            this.ivAgree.setEnabled(agreeEnabled);
            ImageViewBindingAdapter.setImageDrawable(this.ivAgree, storyAgreeAgreesImageDrawable);
            // drawableStoryDravoTiaContent is filled by the 0x2c block, and that mask contains
            // both bits of 0x24.
            VisibilityIconAdapter.setContentIcon(this.ivShareSharedUserImage, drawableStoryDravoTiaContent);
            SRViewBindingsKt.bindInvisibility(this.mboundView0, storyVisible);
            SRViewBindingsKt.bindVisibility(this.ivShowShareOptions, ratingCriteriaVisible);
            TextViewBindingAdapter.setText(this.tvAgreeCount, storyComment);
            TextViewAdapterKt.setDateText(this.tvAuthorName, storyUpdatedDate);
            TextViewAdapterKt.setCommentsCounter(this.tvComment, storyCommentsSize);
        }
        // Only bit 32 reaches this block, so the listeners and the divider flag are set after
        // construction or invalidateAll, never on an ordinary story change.
        if (((dirtyFlags & 0x20) != 0x0)) {
            this.agreeView.setShouldShowDivider(true);
            // Pairings: ivAgree uses id 2, ivShareSharedUserImage id 5, ivShowComments id 3 and
            // ivShowShareOptions id 4.
            SRViewBindingsKt.setDebounceClickListener(this.ivAgree, this.agreeClickListener);
            SRViewBindingsKt.setDebounceClickListener(this.ivShareSharedUserImage, this.shareClickListener);
            SRViewBindingsKt.setDebounceClickListener(this.ivShowComments, this.detailsClickListener);
            SRViewBindingsKt.setDebounceClickListener(this.ivShowShareOptions, this.commentClickListener);
        }
        if (((dirtyFlags & 0x22) != 0x0)) {
            // selected is passed as the clickable flag together with the content listener, so the
            // root area responds to taps according to that flag.
            ViewBindingAdapter.setOnClick(this.mboundView0, this.contentClickListener, selected);
        }
        if (((dirtyFlags & 0x34) != 0x0)) {
            // Visible only when canComment and showComments are both true; a null story leaves
            // canComment false, so the icon is hidden.
            SRViewBindingsKt.bindVisibility(this.ivShowComments, showCommentsBooleanShowCommentsBooleanShowCommentsStoryCommentsInt0StoryCommentsSizeMboundView6AndroidViewWhen);
        }
        if (((dirtyFlags & 0x2c) != 0x0)) {
            // Rebinds on a story or content change; content is passed through even when the story
            // is null.
            TextViewAdapterKt.setHighlightedText(this.tvCommentCount, stringStoryText, drawableStoryDravoTiaContent, content);
        }
    }

    static {
        // Fills slots 10 to 18; each value must agree with the cast applied to that slot in the
        // constructor, for example 10 with SRCircleImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_shared_user_image, 10);
        sViewsWithIds.put(ViewIds.cl_user_holder, 11);
        sViewsWithIds.put(ViewIds.divider, 12);
        sViewsWithIds.put(ViewIds.guideline_start, 13);
        sViewsWithIds.put(ViewIds.guideline_end, 14);
        sViewsWithIds.put(ViewIds.guideline_top, 15);
        sViewsWithIds.put(ViewIds.guideline_bottom, 16);
        sViewsWithIds.put(ViewIds.barrier2, 17);
        sViewsWithIds.put(ViewIds.barrier3, 18);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for an id this layout does not bind. The Boolean casts unbox, so passing
        // null for BR.clickable or BR.showComments throws NullPointerException.
        boolean variableSet = true;
        if (BR.contentHandler == variableId) {
            setContent((com.torteria.dravotia_ui.content.DravoTiaStoryContentCallbacks) variable);
        } else if (BR.story == variableId) {
            setStory((com.torteria.dravotiaDomain.model.DravoTiaStory) variable);
        } else if (BR.clickable == variableId) {
            setSelected((Boolean) variable);
        } else if (BR.storyHandler == variableId) {
            setListener((com.torteria.dravotia_ui.story.DravoTiaStoryActions) variable);
        } else if (BR.showComments == variableId) {
            setShowComments((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
