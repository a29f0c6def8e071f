/*
 * Binds one story card. Each setter stores the story, a listener or one of two flags, marks a bit
 * in mDirtyFlags and requests a rebind. executeBindings later reads the flags under a lock and
 * updates only the views whose inputs changed. Clicks on four views go through
 * PositionClickListener instances created with ids 1 to 4, which call back into onItemClick. That
 * method reads the current listener and story at click time and forwards to the matching
 * DravoTiaStoryActions method. Bit 32 from invalidateAll forces every block to run, including the
 * one-time setup of click listeners.
 */
package app.dravotia.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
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

public class DravoTiaStoryItemBindingImpl2 extends DravoTiaScoreCardItemBinding implements PositionClickListener.OnItemClickListener {

    /**
     * There are no included layouts, so mapBindings has nothing nested to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get fixed slots 10 to 18 of the bindings
        // array; slots 0 to 9 hold the bound views whose tags the constructor clears.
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
    /**
     * Bit map of pending work: 1 story listener, 2 selected, 4 story, 8 content listener, 16
     * showActions, 32 full refresh. The initial -1 sets every bit until the constructor's
     * invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    public final CardView storyCard;
    /**
     * One listener per clickable view, each carrying the id onItemClick switches on: 1 card, 2
     * chevron, 3 action icon, 4 score icon.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback1;

    public DravoTiaStoryItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // 19 is the total slot count, covering indices 0 to 18 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public DravoTiaStoryItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot cast must match the view type in the layout; a mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (DravoTiaAgreeViewComponent) bindings[1]
            , (Barrier) bindings[17]
            , (Barrier) bindings[18]
            , (ConstraintLayout) bindings[11]
            , (View) bindings[12]
            , (Guideline) bindings[16]
            , (Guideline) bindings[14]
            , (Guideline) bindings[13]
            , (Guideline) bindings[15]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[9]
            , (SRCircleImageView) bindings[10]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[8]
        );
        // Resets the tag of every view the bindings read by index, slots 0 to 9.
        this.agreeView.setTag(null);
        this.ivStatusIcon.setTag(null);
        this.ivScoreIcon.setTag(null);
        this.storyCard = (CardView) bindings[0];
        this.storyCard.setTag(null);

        this.ivChevron.setTag(null);
        this.ivActionIcon.setTag(null);

        this.lblScoreTitle.setTag(null);
        this.lblScoreValue.setTag(null);

        this.lblScoreSubtitle.setTag(null);

        this.lblScoreFooter.setTag(null);
        setRootTag(root);
        // The listeners are created after the super call because they take this; each forwards to
        // onItemClick with its id.
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback1 = new PositionClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills all views and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Assigns rather than ORs: bit 32 on its own matches every mask tested in
            // executeBindings, because each of those masks includes 0x20.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // yet taken.
            if (this.mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId)
    {
        // No observable fields are registered (localFieldCount is 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    public void setSelected(boolean Expanded)
    {
        // Bit 2 reruns only the card click block, which makes the card clickable while this value
        // is true.
        this.mSelected = Expanded;
        synchronized(this)
        {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setStoryListener(DravoTiaStoryActions StoryListener)
    {
        // Bit 1 matches no mask in executeBindings; the listener is read in onItemClick at click
        // time, so a new one takes effect without any view update.
        this.mStoryListener = StoryListener;
        synchronized(this)
        {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.storyListener);
        super.requestRebind();
    }
    @Override
    public void setContentListener(DravoTiaStoryContentCallbacks Content)
    {
        // Bit 8 reruns the text-and-content block that feeds lblScoreSubtitle.
        this.mContentListener = Content;
        synchronized(this)
        {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.contentListener);
        super.requestRebind();
    }
    @Override
    public void setStory(DravoTiaStory Story)
    {
        // Bit 4 is part of every story-related mask (0x2c, 0x34, 0x24), so a new story refreshes
        // all story-derived views.
        this.mStory = Story;
        synchronized(this)
        {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.story);
        super.requestRebind();
    }
    @Override
    public void setShowActions(boolean CanComment)
    {
        // Bit 16 reruns only the chevron visibility, which needs both this value and
        // story.canComment.
        this.mShowActions = CanComment;
        synchronized(this)
        {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.showActions);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter called during binding marks
        // fresh work instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Each field is read once into a local; a null story leaves the defaults below: no text,
        // zero counts, not agreed.
        boolean expanded = this.mSelected;
        DravoTiaStory story = this.mStory;
        DravoTiaStoryContentCallbacks content = this.mContentListener;
        boolean showActionIcon = this.mShowActions;
        boolean storyCanComment = false;
        List<DravoTiaStoryRatingCriteria> storyRatingCriteria = null;
        String storyText = null;
        boolean commentIconVisible = false;
        Drawable agreedIcon = null;
        int storyRatingCriteriaSize = 0;
        StoryEvent dravoTiaContent = null;
        long storyUpdatedDate = 0;
        String storyComment = null;
        boolean storyIsUserAlreadyAgreed = false;
        List<DravoTiaStoryComment> storyComments = null;
        List<DravoTiaStoryAgree> storyAgrees = null;
        boolean hasAgrees = false;
        boolean agreeIconEnabled = false;
        int commentCount = 0;
        int agreeCount = 0;
        boolean hasRatingCriteria = false;

        // 0x3c covers story, content listener, showActions and full refresh, which are the inputs
        // of the story reads below.
        if ((dirtyFlags & 0x3cL) != 0) {
            // Story text and content are needed when the story, the content listener or everything
            // changes (0x2c = 4|8|32).
            if ((dirtyFlags & 0x2cL) != 0) {
                if (story != null) {
                    // read story.text
                    storyText = story.getText();
                    // read story.dravoTiaContent
                    dravoTiaContent = story.getDravoTiaContent();
                }
            }
            // canComment matters when the story, showActions or everything changes.
            if ((dirtyFlags & 0x34L) != 0) {
                if (story != null) {
                    // read story.canComment
                    storyCanComment = story.getCanComment();
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (storyCanComment) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            // The remaining story fields depend only on the story itself or on a full refresh.
            if ((dirtyFlags & 0x24L) != 0) {
                if (story != null) {
                    // read story.updatedDate
                    storyUpdatedDate = story.getUpdatedDate();
                    // read story.ratingCriteria
                    storyRatingCriteria = story.getRatingCriteria();
                    // read story.isUserAlreadyAgreed
                    storyIsUserAlreadyAgreed = story.isUserAlreadyAgreed();
                    // read story.agrees
                    storyAgrees = story.getAgrees();
                    // read story.comments
                    storyComments = story.getComments();
                    // read story.comment
                    storyComment = story.getComment();
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    if (storyIsUserAlreadyAgreed) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // Null lists count as empty. For example, null ratingCriteria gives size 0, so
                // hasRatingCriteria is false and the action icon is hidden.
                storyRatingCriteriaSize = storyRatingCriteria != null ? storyRatingCriteria.size() : 0;

                // An agreed user gets agree_on and a disabled icon; otherwise the icon is
                // agree_off and enabled, which is also the result for a null story.
                agreedIcon = AppCompatResources.getDrawable(this.ivStatusIcon.getContext(), storyIsUserAlreadyAgreed ? DrawableIds.dravotia_element_agree_on : DrawableIds.dravotia_element_agree_off);
                agreeIconEnabled = !storyIsUserAlreadyAgreed;
                agreeCount = storyAgrees != null ? storyAgrees.size() : 0;

                commentCount = storyComments != null ? storyComments.size() : 0;

                hasRatingCriteria = storyRatingCriteriaSize > 0;

                hasAgrees = agreeCount > 0;
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The chevron shows only when both values hold; for example, canComment true with
            // showActions false gives false.
            commentIconVisible = storyCanComment ? showActionIcon : false;
        }

        if ((dirtyFlags & 0x24L) != 0) {
            // The agree view receives the list even when it is null or empty, and it is hidden
            // when agreeCount is 0.
            this.agreeView.setAgrees(storyAgrees);
            SRViewBindingsKt.bindVisibility(this.agreeView, hasAgrees);
            this.ivStatusIcon.setEnabled(agreeIconEnabled);
            ImageViewBindingAdapter.setImageDrawable(this.ivStatusIcon, agreedIcon);
            // dravoTiaContent is set in the 0x2c branch. Any flags matching 0x24 also match 0x2c,
            // so it is current here.
            VisibilityIconAdapter.setContentIcon(this.ivScoreIcon, dravoTiaContent);
            SRViewBindingsKt.bindVisibility(this.ivActionIcon, hasRatingCriteria);
            TextViewBindingAdapter.setText(this.lblScoreTitle, storyComment);
            TextViewAdapterKt.setDateText(this.lblScoreValue, storyUpdatedDate);
            TextViewAdapterKt.setCommentsCounter(this.lblScoreFooter, commentCount);
        }
        // The click listeners and the divider never change, so they are set only on a full
        // refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.agreeView.setShouldShowDivider(Boolean.TRUE);
            SRViewBindingsKt.setDebounceClickListener(this.ivScoreIcon, this.mCallback4);
            SRViewBindingsKt.setDebounceClickListener(this.ivChevron, this.mCallback2);
            SRViewBindingsKt.setDebounceClickListener(this.ivActionIcon, this.mCallback3);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Sets mCallback1 on the card and makes the card clickable only while selected is
            // true.
            ViewBindingAdapter.setOnClick(this.storyCard, this.mCallback1, expanded);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            SRViewBindingsKt.bindVisibility(this.ivChevron, commentIconVisible);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Reruns on story, content listener or full refresh, matching the 0x2c reads above.
            TextViewAdapterKt.setHighlightedText(this.lblScoreSubtitle, storyText, dravoTiaContent, content);
        }
    }

    // Dispatches the click callbacks by the id each listener was created with
    @Override
    public final void onItemClick(int selectedPosition, View view) {
        // Unknown ids fall through with no action. Each case reads the listener and story at click
        // time, so the latest values are used; a null listener drops the click, and a null story
        // is passed on as is.
        switch(selectedPosition) {
            case 1: {
                DravoTiaStoryActions storyListener = this.mStoryListener;
                DravoTiaStory story = this.mStory;
                boolean storyListenerJavaLangObjectNull = false;
                storyListenerJavaLangObjectNull = (storyListener) != (null);
                if (storyListenerJavaLangObjectNull) {
                    storyListener.onDravoTiaStorySelected(story);
                }
                break;
            }
            case 2: {
                DravoTiaStoryActions storyListener = this.mStoryListener;
                DravoTiaStory story = this.mStory;
                boolean storyListenerJavaLangObjectNull = false;
                storyListenerJavaLangObjectNull = (storyListener) != (null);
                if (storyListenerJavaLangObjectNull) {
                    storyListener.onDravoTiaStorySelectedToComment(story);
                }
                break;
            }
            case 3: {
                DravoTiaStoryActions storyListener = this.mStoryListener;
                DravoTiaStory story = this.mStory;
                boolean storyListenerJavaLangObjectNull = false;
                storyListenerJavaLangObjectNull = (storyListener) != (null);
                if (storyListenerJavaLangObjectNull) {
                    storyListener.onDravoTiaShowScoreCardSelected(story);
                }
                break;
            }
            case 4: {
                boolean storyListenerJavaLangObjectNull = false;
                DravoTiaStoryActions storyListener = this.mStoryListener;
                DravoTiaStory story = this.mStory;
                storyListenerJavaLangObjectNull = (storyListener) != (null);
                if (storyListenerJavaLangObjectNull) {
                    storyListener.onDravoTiaShowRecipientSelected(story);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.selected == variableId) {
            // selected and showActions are unboxed, so a null value for either throws
            // NullPointerException; the other variables may be null.
            setSelected((Boolean) variable);
        } else if (BR.storyListener == variableId) {
            setStoryListener((com.torteria.dravotia_ui.story.DravoTiaStoryActions) variable);
        } else if (BR.contentListener == variableId) {
            setContentListener((com.torteria.dravotia_ui.content.DravoTiaStoryContentCallbacks) variable);
        } else if (BR.story == variableId) {
            setStory((com.torteria.dravotiaDomain.model.DravoTiaStory) variable);
        } else if (BR.showActions == variableId) {
            setShowActions((Boolean) variable);
        } else {
            // Ids this layout does not declare return false, telling the caller the variable was
            // not applied.
            variableSet = false;
        }
        return variableSet;
    }
}
