/*
 * Holds the views of one story list item and declares the five variables that drive it: a story, a
 * selected flag, a show-actions flag, a story-actions listener and a content listener. Callers get
 * an instance from inflate, which inflates the list-item layout through the data binding library
 * and casts the result. A subclass implements the setters and pushes the values into the views on
 * its next binding pass. The view fields are final and set once in the constructor, while the
 * m-prefixed fields change with each setter call.
 */
package app.dravotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dravotia.res.LayoutIds;

import com.torteria.core_ui.views.SRCircleImageView;
import com.torteria.dravotiaDomain.model.DravoTiaStory;
import com.torteria.dravotia_ui.agree.DravoTiaAgreeViewComponent;
import com.torteria.dravotia_ui.content.DravoTiaStoryContentCallbacks;
import com.torteria.dravotia_ui.story.DravoTiaStoryActions;

public abstract class DravoTiaListItemBinding extends ViewDataBinding {

  public final DravoTiaAgreeViewComponent agreeView;

  public final Barrier firstBarrier;

  public final Barrier secondBarrier;

  public final Guideline guidelineBottom;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final Guideline guidelineTop;

  public final SRCircleImageView ivSharedUserImage;

  public final AppCompatImageView ivStoryAction;

  public final AppCompatImageView ivStoryAgree;

  public final AppCompatImageView ivStoryShare;

  public final ConstraintLayout layoutShareUser;

  public final AppCompatTextView lblStoryContent;

  public final AppCompatTextView lblStoryDate;

  public final AppCompatTextView lblStoryFriendName;

  public final AppCompatTextView lblUserName;

  public final View separator;

  /**
   * Holds the last value passed to setSelected; it is false until a setter runs.
   */
  public boolean mSelected;

  public boolean mShowActions;

  /**
   * Holds the story last passed to setStory. getStory returns it, and the implementation's click
   * handling reads it at click time, so it is null until setStory is called.
   */
  public DravoTiaStory mStory;

  /**
   * A null value here means clicks on the item reach no callback in the implementation.
   */
  public DravoTiaStoryActions mStoryListener;

  public DravoTiaStoryContentCallbacks mContentListener;

  public DravoTiaListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DravoTiaAgreeViewComponent agreeView, Barrier firstBarrier, Barrier secondBarrier,
      ConstraintLayout layoutShareUser, View separator, Guideline guidelineBottom,
      Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop,
      AppCompatImageView ivStoryAgree, AppCompatImageView ivStoryShare,
      SRCircleImageView ivSharedUserImage, AppCompatImageView ivStoryAction,
      AppCompatTextView lblStoryContent, AppCompatTextView lblStoryDate,
      AppCompatTextView lblUserName, AppCompatTextView lblStoryFriendName) {
    // The base constructor records the binding component and the root view. _localFieldCount sizes
    // the observers the binding keeps for observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeView = agreeView;
    this.firstBarrier = firstBarrier;
    this.secondBarrier = secondBarrier;
    this.layoutShareUser = layoutShareUser;
    this.separator = separator;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivStoryAgree = ivStoryAgree;
    this.ivStoryShare = ivStoryShare;
    this.ivSharedUserImage = ivSharedUserImage;
    this.ivStoryAction = ivStoryAction;
    this.lblStoryContent = lblStoryContent;
    this.lblStoryDate = lblStoryDate;
    this.lblUserName = lblUserName;
    this.lblStoryFriendName = lblStoryFriendName;
  }

  public abstract void setContentListener(DravoTiaStoryContentCallbacks contentListener);

  public abstract void setStory(DravoTiaStory story);

  public abstract void setSelected(boolean selected);

  public abstract void setStoryListener(DravoTiaStoryActions storyListener);

  public abstract void setShowActions(boolean showActions);

  /**
   * Returns the story last given to setStory, or null before any call.
   */
  public DravoTiaStory getStory() {
    return mStory;
  }

  public static DravoTiaListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // This overload inflates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout through ViewDataBinding.inflateInternal and casts the result. As with
   * LayoutInflater, root must be non-null when attachToRoot is true; with false, root only
   * supplies layout parameters.
   */
  public static DravoTiaListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DravoTiaListItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.adapter_hire_loop_list_item, root, attachToRoot, component);
  }
}
