/*
 * Fills a compact story row from one story, a story handler, content callbacks and two flags, with
 * three click targets routed by id. Its state lives in fields inherited from
 * DravoTiaBasicItemBinding, such as mStory and mStoryHandler. The setters write those fields and
 * mark bits in mDirtyFlags, and executeBindings reads them back once per pass. Besides the agree,
 * date and comment-count views, it binds a status line built from the author's name, whether the
 * story was published by the user, and whether it is a private note. setVariable maps BR.clickable
 * onto showAgreeView and BR.showComments onto showDivider.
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
import com.torteria.dravotia_ui.agree.DravoTiaAgreeViewComponent;
import com.torteria.dravotia_ui.content.DravoTiaStoryContentCallbacks;
import com.torteria.dravotia_ui.story.DravoTiaStoryActions;
import com.torteria.dravotia_ui.util.TextViewAdapterKt;
import com.torteria.dravotia_ui.util.VisibilityIconAdapter;

import java.util.List;

/**
 * Binds one DravoTiaStory to the story item layout. Setters record what changed as dirty bits and
 * request a rebind. executeBindings then touches only the views whose inputs changed. Clicks
 * arrive from PositionClickListener as numeric ids and are handled in onItemClick.
 */
public class DravoTiaStoryItemBindingImpl extends DravoTiaBasicItemBinding implements PositionClickListener.OnItemClickListener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds slots 9 to 17 for views without binding expressions; it is filled in the static block
     * at the end of the class.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Id 1 is the whole-row tap; whether the row is clickable follows showAgreeView.
     */
    public final View.OnClickListener contentClickListener;
    public final ConstraintLayout mboundView0;
    public final View.OnClickListener detailsClickListener;
    public final View.OnClickListener agreeClickListener;
    // Dirty bits: 1 storyHandler, 2 showAgreeView, 4 story, 8 contentHandler, 16 showDivider, 32 static bindings
    public long mDirtyFlags;

    public DravoTiaStoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 slots: the root at 0, the tagged views at 1 to 8, and the sViewsWithIds entries at 9
        // to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public DravoTiaStoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects at that position; slot 9 is
        // cast to SRCircleImageView to match iv_shared_user_image, registered at 9 below.
        super(bindingComponent, root, 0, (DravoTiaAgreeViewComponent) bindings[1], (Barrier) bindings[16], (Barrier) bindings[17], (ConstraintLayout) bindings[10], (View) bindings[11], (Guideline) bindings[15], (Guideline) bindings[13], (Guideline) bindings[12], (Guideline) bindings[14], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[8], (SRCircleImageView) bindings[9], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[7]);
        // Overwritten with 32 by invalidateAll at the end of the constructor.
        mDirtyFlags = -1;
        agreeView.setTag(null);
        agreeIcon.setTag(null);
        sharedUserImage.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        dateIcon.setTag(null);
        commentText.setTag(null);
        authorNameText.setTag(null);
        createdDateText.setTag(null);
        updatedDateText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Id 2 reaches onDravoTiaStorySelectedToComment and id 3 reaches
        // onDravoTiaShowRecipientSelected in onItemClick.
        contentClickListener = new PositionClickListener(this, 1);
        detailsClickListener = new PositionClickListener(this, 3);
        agreeClickListener = new PositionClickListener(this, 2);
        // Bit 32 alone makes the first executeBindings run every view group.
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
            // Assigns rather than ORs, because bit 32 is contained in every mask used by
            // executeBindings.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable local fields, so there are no field changes to
        // handle.
        return false;
    }

    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // Only ids 1 to 3 are handled. The handler and story are read when the click happens; a
        // null handler makes the tap a no-op, and a null story is passed through unchecked.
        switch (callbackArg_0) {
            case 1:
                DravoTiaStoryActions storyHandler = mStoryHandler;
                DravoTiaStory story = mStory;
                if (storyHandler != null) {
                    storyHandler.onDravoTiaStorySelected(story);
                }
                break;
            case 2:
                DravoTiaStoryActions storyHandler1 = mStoryHandler;
                DravoTiaStory story1 = mStory;
                if (storyHandler1 != null) {
                    storyHandler1.onDravoTiaStorySelectedToComment(story1);
                }
                break;
            case 3:
                DravoTiaStoryActions storyHandler2 = mStoryHandler;
                DravoTiaStory story2 = mStory;
                if (storyHandler2 != null) {
                    storyHandler2.onDravoTiaShowRecipientSelected(story2);
                }
                break;
        }
    }

    @Override
    public void setContentHandler(DravoTiaStoryContentCallbacks contentHandler) {
        this.mContentHandler = contentHandler;
        synchronized (this) {
            // Bit 8 is only in the 0x2c mask, so just commentText's highlighted text is rebound.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.contentHandler);
        super.requestRebind();
    }

    @Override
    public void setStory(DravoTiaStory story) {
        this.mStory = story;
        synchronized (this) {
            // Bit 4 is in the 0x2c, 0x34 and 0x24 masks, so every story-derived view is
            // recomputed.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.story);
        super.requestRebind();
    }

    @Override
    public void setShowAgreeView(boolean showAgreeView) {
        this.mShowAgreeView = showAgreeView;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // Raises BR.clickable, matching the id setVariable routes here; bit 2 affects only the
        // root click block.
        notifyPropertyChanged(BR.clickable);
        super.requestRebind();
    }

    @Override
    public void setStoryHandler(DravoTiaStoryActions storyHandler) {
        this.mStoryHandler = storyHandler;
        synchronized (this) {
            // Bit 1 is in no mask, so no views change; taps pick up the new handler through
            // onItemClick.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.storyHandler);
        super.requestRebind();
    }

    @Override
    public void setShowDivider(boolean showDivider) {
        this.mShowDivider = showDivider;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        // Raises BR.showComments; bit 16 reaches only dateIcon's visibility through the 0x34 mask.
        notifyPropertyChanged(BR.showComments);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setter that runs during the pass
            // requests a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The fields are copied once into locals so the whole pass uses one consistent snapshot.
        boolean showAgreeView = mShowAgreeView;
        DravoTiaStory story = mStory;
        DravoTiaStoryContentCallbacks contentHandler = mContentHandler;
        boolean showDivider = mShowDivider;
        List<DravoTiaStoryAgree> agrees = null;
        List<DravoTiaStoryComment> comments = null;
        StoryEvent drawableStoryDravoTiaContent = null;
        String stringStoryText = null;

        Drawable agreesImageDrawable = null;
        boolean booleanAgreeView = false;
        boolean booleanAgreeView2 = false;
        boolean agreesVisibility = false;
        boolean editableDate = false;
        String stringCreatedByName = null;
        boolean integerCreatedIsPrivate = false;
        boolean booleanIsPublishedByMe = false;

        long longCreatedAt = 0;
        int integerAgreesSize = 0;

        boolean canComment = false;
        boolean comment = false;
        int commentSize = 0;

        // Worked example: setShowDivider(true) alone leaves flags at 16. 0x3c and 0x34 match while
        // 0x2c and 0x24 do not, so only canComment is recomputed and only dateIcon's visibility is
        // set.
        if (((dirtyFlags & 0x3c) != 0x0)) {
            if (((dirtyFlags & 0x2c) != 0x0)) {
                if ((story != null)) {
                    stringStoryText = story.getText();
                    drawableStoryDravoTiaContent = story.getDravoTiaContent();
                }
            }
            if (((dirtyFlags & 0x34) != 0x0)) {
                // A null story leaves canComment false, so dateIcon is hidden whatever showDivider
                // is.
                if ((story != null)) {
                    canComment = story.getCanComment();
                }
                if (((dirtyFlags & 0x34) != 0x0)) {
                    dirtyFlags |= ((canComment) ? 128 : 64);
                }
                // the comment icon is shown only when the story accepts comments
                comment = canComment && showDivider;
            }
            if (((dirtyFlags & 0x24) != 0x0)) {
                // agreesVisibility is true only for a non-null story and is passed to
                // bindInvisibility on the root, not to the agree view.
                agreesVisibility = (story != null);
                if ((story != null)) {
                    // The value is getUpdatedDate, later shown in authorNameText through
                    // setDateText.
                    longCreatedAt = story.getUpdatedDate();
                    stringCreatedByName = story.getAuthorFullName();
                    integerCreatedIsPrivate = story.isPrivateNote();
                    booleanIsPublishedByMe = story.isPublishedByMe();
                    booleanAgreeView = story.isUserAlreadyAgreed();
                    agrees = story.getAgrees();
                    comments = story.getComments();
                }
                if (((dirtyFlags & 0x24) != 0x0)) {
                    dirtyFlags |= ((booleanAgreeView) ? 512 : 256);
                }
                // A null list counts as size 0.
                if ((agrees != null)) {
                    integerAgreesSize = agrees.size();
                }
                if ((comments != null)) {
                    commentSize = comments.size();
                }
                // For example, zero agrees or a null list gives false, so agreeView is bound as
                // hidden.
                booleanAgreeView2 = (integerAgreesSize > 0);
                Context context = agreeIcon.getContext();
                // The drawable is chosen by whether the user already agreed: agree_on if so,
                // agree_off otherwise.
                agreesImageDrawable = ((booleanAgreeView) ? AppCompatResources.getDrawable(context, DrawableIds.dravotia_element_agree_on) : AppCompatResources.getDrawable(context, DrawableIds.dravotia_element_agree_off));
                // editableDate is the negation, so agreeIcon stays enabled only until the user has
                // agreed.
                editableDate = !booleanAgreeView;
            }
        }
        // drawableStoryDravoTiaContent is set here because the 0x2c group always runs when 0x24
        // does; both masks include bits 4 and 32.
        if (((dirtyFlags & 0x24) != 0x0)) {

            agreeView.setAgrees(agrees);
            SRViewBindingsKt.bindVisibility(agreeView, booleanAgreeView2);
            agreeIcon.setEnabled(editableDate);
            ImageViewBindingAdapter.setImageDrawable(agreeIcon, agreesImageDrawable);
            VisibilityIconAdapter.setContentIcon(sharedUserImage, drawableStoryDravoTiaContent);
            SRViewBindingsKt.bindInvisibility(mboundView0, agreesVisibility);
            // Here authorNameText receives the date, createdDateText the status line and
            // updatedDateText the comment count.
            TextViewAdapterKt.setDateText(authorNameText, longCreatedAt);
            TextViewAdapterKt.setStatusText(createdDateText, stringCreatedByName, booleanIsPublishedByMe, integerCreatedIsPrivate);
            TextViewAdapterKt.setCommentsCounter(updatedDateText, commentSize);
        }
        // Reached only through bit 32, so the listeners and the divider flag are set after
        // construction or invalidateAll.
        if (((dirtyFlags & 0x20) != 0x0)) {
            agreeView.setShouldShowDivider(true);
            // sharedUserImage uses id 3 (recipient) and dateIcon uses id 2 (comment).
            SRViewBindingsKt.setDebounceClickListener(sharedUserImage, detailsClickListener);
            SRViewBindingsKt.setDebounceClickListener(dateIcon, agreeClickListener);
        }
        if (((dirtyFlags & 0x22) != 0x0)) {
            // showAgreeView is passed as the clickable flag, so the row's tap handling follows
            // that value.
            ViewBindingAdapter.setOnClick(mboundView0, contentClickListener, showAgreeView);
        }
        if (((dirtyFlags & 0x34) != 0x0)) {
            SRViewBindingsKt.bindVisibility(dateIcon, comment);
        }
        if (((dirtyFlags & 0x2c) != 0x0)) {
            // Rebinds on a story or content change; contentHandler is passed through even when the
            // story is null.
            TextViewAdapterKt.setHighlightedText(commentText, stringStoryText, drawableStoryDravoTiaContent, contentHandler);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 17 must agree with the casts applied to those slots in the constructor.
        sViewsWithIds.put(ViewIds.iv_shared_user_image, 9);
        sViewsWithIds.put(ViewIds.cl_user_holder, 10);
        sViewsWithIds.put(ViewIds.divider, 11);
        sViewsWithIds.put(ViewIds.guideline_start, 12);
        sViewsWithIds.put(ViewIds.guideline_end, 13);
        sViewsWithIds.put(ViewIds.guideline_top, 14);
        sViewsWithIds.put(ViewIds.guideline_bottom, 15);
        sViewsWithIds.put(ViewIds.barrier2, 16);
        sViewsWithIds.put(ViewIds.barrier3, 17);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for an unknown id. The Boolean casts unbox, so passing null for
        // BR.clickable or BR.showComments throws NullPointerException.
        boolean variableSet = true;
        if (BR.contentHandler == variableId) {
            setContentHandler((com.torteria.dravotia_ui.content.DravoTiaStoryContentCallbacks) variable);
        } else if (BR.story == variableId) {
            setStory((com.torteria.dravotiaDomain.model.DravoTiaStory) variable);
        } else if (BR.clickable == variableId) {
            setShowAgreeView((Boolean) variable);
        } else if (BR.storyHandler == variableId) {
            setStoryHandler((com.torteria.dravotia_ui.story.DravoTiaStoryActions) variable);
        } else if (BR.showComments == variableId) {
            setShowDivider((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
