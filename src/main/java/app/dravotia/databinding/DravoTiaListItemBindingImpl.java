/*
 * Binds one story list item. Each of the five setters stores its variable, ORs a bit into
 * mDirtyFlags and requests a rebind, and executeBindings later tests those bits to update only the
 * views that depend on what changed. Construction maps the layout's views into an 18-slot array,
 * clears their binding tags and creates three click listeners that report back to onItemClick with
 * ids 1 to 3. It then calls invalidateAll so the first pass binds everything. Clicks stay outside
 * the bit scheme: onItemClick reads the current listener and story fields at the moment of the
 * click.
 */
package app.dravotia.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import app.dravotia.content.StoryEvent;
import app.dravotia.listeners.PositionClickListener;
import app.dravotia.res.BR;
import app.dravotia.res.DrawableIds;
import app.dravotia.res.ViewIds;
import androidx.appcompat.content.res.AppCompatResources;

import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;
import com.torteria.dravotiaDomain.model.DravoTiaStory;
import com.torteria.dravotiaDomain.model.DravoTiaStoryAgree;
import com.torteria.dravotiaDomain.model.DravoTiaStoryComment;
import com.torteria.dravotia_ui.content.DravoTiaStoryContentCallbacks;
import com.torteria.dravotia_ui.story.DravoTiaStoryActions;
import com.torteria.dravotia_ui.util.TextViewAdapterKt;
import com.torteria.dravotia_ui.util.VisibilityIconAdapter;

import java.util.List;

/**
 * Implements the item-click interface so each PositionClickListener can route its source id back
 * to onItemClick.
 */
public class DravoTiaListItemBindingImpl extends DravoTiaListItemBinding implements PositionClickListener.OnItemClickListener {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 9 to 17 for views that are reached by id alone; the views the
   * constructor casts from slots 0 to 8 carry binding tags instead.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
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

  public final CardView mboundView0;

  public final View.OnClickListener mboundView2;

  public final View.OnClickListener mboundView3;

  public final View.OnClickListener mboundView4;

  // Dirty bits: 0x1 storyListener, 0x2 selected, 0x4 story, 0x8 contentListener,
  // 0x10 showActions, 0x20 full rebind
  public long mDirtyFlags = -1L;

  public DravoTiaListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 18 is the total slot count, indices 0 through 17. It must cover every index the other
    // constructor casts, or that constructor reads a missing or wrong slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  public DravoTiaListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.torteria.dravotia_ui.agree.DravoTiaAgreeViewComponent) bindings[1]
        , (androidx.constraintlayout.widget.Barrier) bindings[16]
        , (androidx.constraintlayout.widget.Barrier) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.view.View) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[15]
        , (androidx.constraintlayout.widget.Guideline) bindings[13]
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (com.torteria.core_ui.views.SRCircleImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
    );
    // Clearing the tags removes the markers that mapBindings used to find these views, so the
    // views' tags are left free.
    this.agreeView.setTag(null);
    this.ivStoryAgree.setTag(null);
    this.ivStoryShare.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.ivStoryAction.setTag(null);
    this.lblStoryContent.setTag(null);
    this.lblStoryDate.setTag(null);
    this.lblUserName.setTag(null);
    this.lblStoryFriendName.setTag(null);
    // setRootTag stores this binding on the root view, so DataBindingUtil can find it again from
    // that view.
    setRootTag(root);

    // binding custom listeners
    mboundView4 = new PositionClickListener(this, 2);
    // Each listener only stores its source id here. It is attached to its view in the full-rebind
    // block of executeBindings, so the icons and the card have no listener until the first binding
    // pass.
    mboundView3 = new PositionClickListener(this, 3);
    mboundView2 = new PositionClickListener(this, 1);
    // This sets only the full-rebind bit, 0x20. Every mask in executeBindings includes that bit,
    // so the first pass binds all views even before any variable is set.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // The flags are read under the same lock the setters use, so a bit set on another thread is
    // seen. Any nonzero value counts as pending.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than ORing discards other pending bits. That loses nothing, because 0x20
      // alone makes every block in executeBindings run.
      mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes a local field count of 0, so no observed field can trigger a rebind.
    return false;
  }

  // Click callbacks: 1 = card, 2 = action icon, 3 = share icon
  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    // The listener and the story are read when the click happens, not at the last binding pass, so
    // a newly set listener or story takes effect at once. A null listener drops the click, while a
    // null story is passed on to the listener as null.
    switch(sourceId) {
        case 1: {
            DravoTiaStoryActions storyListener = mStoryListener;
            DravoTiaStory story = mStory;
            if (storyListener != null) {
                storyListener.onDravoTiaStorySelected(story);
            }
            break;
        }
        case 2: {
            DravoTiaStoryActions storyListener = mStoryListener;
            DravoTiaStory story = mStory;
            if (storyListener != null) {
                storyListener.onDravoTiaStorySelectedToComment(story);
            }
            break;
        }
        case 3: {
            DravoTiaStoryActions storyListener = mStoryListener;
            DravoTiaStory story = mStory;
            if (storyListener != null) {
                storyListener.onDravoTiaShowRecipientSelected(story);
            }
            break;
        }
    }
  }

  @Override
  public void setContentListener(DravoTiaStoryContentCallbacks ContentListener) {
        this.mContentListener = ContentListener;
        // Bits are ORed in under the lock so that calls from several setters add up. For example,
        // calling setStory and then setSelected before the next pass leaves 0x6 set, and one
        // executeBindings pass handles both.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.contentListener);
        // requestRebind schedules executeBindings instead of running it, so the views change on a
        // later pass, not inside this setter.
        super.requestRebind();
  }

  @Override
  public void setStory(DravoTiaStory Story) {
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.story);
        super.requestRebind();
  }

  @Override
  public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
  }

  @Override
  public void setStoryListener(DravoTiaStoryActions StoryListener) {
        this.mStoryListener = StoryListener;
        synchronized(this) {
            // No block in executeBindings tests 0x1, so a new listener changes no view;
            // onItemClick picks it up from mStoryListener directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.storyListener);
        super.requestRebind();
  }

  @Override
  public void setShowActions(boolean ShowActions) {
        this.mShowActions = ShowActions;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showActions);
        super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed in one locked step. A setter that runs while this pass is
      // binding therefore sets a fresh bit for the next pass, and that bit is not wiped out here.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean selected = mSelected;
    DravoTiaStory story = mStory;
    DravoTiaStoryContentCallbacks contentListener = mContentListener;
    boolean showActions = mShowActions;
    StoryEvent storyDravoTiaContent = null;
    boolean showStoryAction = false;
    boolean storyIsPrivateNote;
    boolean storyIsPublishedByMe;
    long storyUpdatedDate;
    boolean hasAgrees;
    boolean canAgree;
    int storyCommentsCount;
    boolean storyCanComment;
    Drawable agreeDrawable;
    String storyAuthorFullName;
    String storyText;
    List<DravoTiaStoryAgree> storyAgrees;

    // 0x3c covers story, contentListener, showActions and full rebind, the only bits whose values
    // are derived here. A change to selected or storyListener alone skips all of this.
    if ((dirtyFlags & 0x3cL) != 0) {
      // With a null story this block gives no author, a date of 0 and zero agrees and comments.
      // The agree icon is then in its off state and stays enabled, because canAgree is the
      // negation of the already-agreed flag.
      if ((dirtyFlags & 0x24L) != 0) {
        boolean storyUserAlreadyAgreed;
        List<DravoTiaStoryComment> storyComments;
        if (story != null) {
          storyIsPrivateNote = story.isPrivateNote();
          storyIsPublishedByMe = story.isPublishedByMe();
          storyAuthorFullName = story.getAuthorFullName();
          storyUpdatedDate = story.getUpdatedDate();
          storyUserAlreadyAgreed = story.isUserAlreadyAgreed();
          storyAgrees = story.getAgrees();
          storyComments = story.getComments();
        } else {
          storyUpdatedDate = 0L;
          storyAuthorFullName = null;
          storyAgrees = null;
          storyComments = null;
          storyIsPrivateNote = false;
          storyIsPublishedByMe = false;
          storyUserAlreadyAgreed = false;
        }
        dirtyFlags |= storyUserAlreadyAgreed ? 0x200L : 0x100L;
        // For example, a story the user already agreed with uses the on drawable, and canAgree
        // becomes false, so ivStoryAgree is disabled below.
        agreeDrawable = AppCompatResources.getDrawable(this.ivStoryAgree.getContext(),
            storyUserAlreadyAgreed ? DrawableIds.dravotia_element_agree_on : DrawableIds.dravotia_element_agree_off);
        canAgree = !storyUserAlreadyAgreed;
        // A null list counts as 0, so hasAgrees is false and agreeView is hidden in the 0x24 block
        // below.
        int storyAgreesCount = storyAgrees != null ? storyAgrees.size() : 0;
        storyCommentsCount = storyComments != null ? storyComments.size() : 0;
        hasAgrees = storyAgreesCount > 0;
      } else {
        storyUpdatedDate = 0L;
        agreeDrawable = null;
        storyAuthorFullName = null;
        storyAgrees = null;
        hasAgrees = false;
        canAgree = false;
        storyIsPrivateNote = false;
        storyIsPublishedByMe = false;
        storyCommentsCount = 0;
      }
      // 0x24 lies inside 0x2c, so storyDravoTiaContent is loaded whenever the 0x24 block reads it
      // for the share icon. It stays null for a null story.
      if ((dirtyFlags & 0x2cL) != 0 && story != null) {
        storyText = story.getText();
        storyDravoTiaContent = story.getDravoTiaContent();
      } else {
        storyText = null;
      }
      // 0x34 covers story, showActions and full rebind. canComment is read here so it can be
      // combined with showActions below.
      if ((dirtyFlags & 0x34L) != 0) {
        if (story != null) {
          storyCanComment = story.getCanComment();
        } else {
          storyCanComment = false;
        }
        dirtyFlags |= storyCanComment ? 0x80L : 0x40L;
      } else {
        storyCanComment = false;
      }
    } else {
      storyUpdatedDate = 0L;
      storyAgrees = null;
      storyDravoTiaContent = null;
      agreeDrawable = null;
      storyAuthorFullName = null;
      storyText = null;
      storyCanComment = false;
      hasAgrees = false;
      canAgree = false;
      storyIsPrivateNote = false;
      storyIsPublishedByMe = false;
      storyCommentsCount = 0;
    }
    if ((dirtyFlags & 0x34L) != 0) {
      // The action icon shows only when the story allows comments and showActions is true. For
      // example, canComment true with showActions false hides it, and a null story always hides
      // it.
      showStoryAction = storyCanComment ? showActions : false;
    }
    // All values used in this block were computed under the same 0x24 test above, so none of them
    // is a leftover default.
    if ((dirtyFlags & 0x24L) != 0) {
        this.agreeView.setAgrees(storyAgrees);
        SRViewBindingsKt.bindVisibility(this.agreeView, hasAgrees);
        this.ivStoryAgree.setEnabled(canAgree);
        ImageViewBindingAdapter.setImageDrawable(this.ivStoryAgree, agreeDrawable);
        VisibilityIconAdapter.setContentIcon(this.ivStoryShare, storyDravoTiaContent);
        TextViewAdapterKt.setDateText(this.lblStoryDate, storyUpdatedDate);
        TextViewAdapterKt.setStatusText(this.lblUserName, storyAuthorFullName, storyIsPublishedByMe, storyIsPrivateNote);
        TextViewAdapterKt.setCommentsCounter(this.lblStoryFriendName, storyCommentsCount);
    }
    // This runs only on a full rebind. The click listeners are final and the divider value is
    // constant, so setting them once is enough.
    if ((dirtyFlags & 0x20L) != 0) {
        this.agreeView.setShouldShowDivider(Boolean.TRUE);
        SRViewBindingsKt.setDebounceClickListener(this.ivStoryShare, mboundView3);
        SRViewBindingsKt.setDebounceClickListener(this.ivStoryAction, mboundView4);
    }
    if ((dirtyFlags & 0x22L) != 0) {
        // Attaches the card listener and makes the card clickable only when selected is true, so
        // an unselected card does not respond to taps.
        ViewBindingAdapter.setOnClick(this.mboundView0, mboundView2, selected);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        SRViewBindingsKt.bindVisibility(this.ivStoryAction, showStoryAction);
    }
    if ((dirtyFlags & 0x2cL) != 0) {
        // Rebinds the content text when the story or the content listener changes. A null story
        // passes null text and null content.
        TextViewAdapterKt.setHighlightedText(this.lblStoryContent, storyText, storyDravoTiaContent, contentListener);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Dispatches by variable id, and an unknown id returns false so the caller can tell the
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.contentListener == variableId) {
            setContentListener((com.torteria.dravotia_ui.content.DravoTiaStoryContentCallbacks) variable);
        } else if (BR.story == variableId) {
            setStory((com.torteria.dravotiaDomain.model.DravoTiaStory) variable);
        } else if (BR.selected == variableId) {
            // The Boolean argument is unboxed here, so passing null for selected or showActions
            // throws NullPointerException.
            setSelected((Boolean) variable);
        } else if (BR.storyListener == variableId) {
            setStoryListener((com.torteria.dravotia_ui.story.DravoTiaStoryActions) variable);
        } else if (BR.showActions == variableId) {
            setShowActions((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
