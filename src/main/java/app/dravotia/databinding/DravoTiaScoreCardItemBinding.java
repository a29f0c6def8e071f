/*
 * Holds the views of a score card item and declares the same five variables as the story list
 * item: a story, a selected flag, a show-actions flag, a story-actions listener and a content
 * listener. inflate inflates the score card layout through the data binding library and casts the
 * result to this type. A subclass implements the five setters and binds the values into the views.
 * The view fields are final and set once in the constructor, while the m-prefixed fields hold the
 * latest variable values.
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

public abstract class DravoTiaScoreCardItemBinding extends ViewDataBinding {

  public final DravoTiaAgreeViewComponent agreeView;

  public final Barrier firstBarrier;

  public final Barrier secondBarrier;

  public final Guideline guidelineBottom;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final Guideline guidelineTop;

  public final AppCompatImageView ivActionIcon;

  public final AppCompatImageView ivChevron;

  public final AppCompatImageView ivScoreIcon;

  public final AppCompatImageView ivStatusIcon;

  public final SRCircleImageView ivUserAvatar;

  public final AppCompatTextView lblScoreFooter;

  public final AppCompatTextView lblScoreSubtitle;

  public final AppCompatTextView lblScoreTitle;

  public final AppCompatTextView lblScoreValue;

  public final ConstraintLayout layoutUserHolder;

  public final View separator;

  /**
   * Holds the last value passed to setSelected; it is false until a setter runs.
   */
  public boolean mSelected;

  /**
   * Holds the last value passed to setShowActions; it is false until a setter runs.
   */
  public boolean mShowActions;

  /**
   * Holds the story last given to setStory. getStory returns it, and it is null until then.
   */
  public DravoTiaStory mStory;

  /**
   * Holds the listener last given to setStoryListener; it is null until then.
   */
  public DravoTiaStoryActions mStoryListener;

  /**
   * Holds the content listener last given to setContentListener; it is null until then.
   */
  public DravoTiaStoryContentCallbacks mContentListener;

  public DravoTiaScoreCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DravoTiaAgreeViewComponent agreeView, Barrier firstBarrier, Barrier secondBarrier,
      ConstraintLayout layoutUserHolder, View separator, Guideline guidelineBottom,
      Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop,
      AppCompatImageView ivActionIcon, AppCompatImageView ivChevron,
      SRCircleImageView ivUserAvatar, AppCompatImageView ivScoreIcon,
      AppCompatImageView ivStatusIcon, AppCompatTextView lblScoreFooter,
      AppCompatTextView lblScoreSubtitle, AppCompatTextView lblScoreTitle,
      AppCompatTextView lblScoreValue) {
    // The base constructor records the binding component and the root view, and sizes its
    // observers from _localFieldCount. The parameters then arrive in a different order from the
    // field declarations, and each one is stored in its matching field.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeView = agreeView;
    this.firstBarrier = firstBarrier;
    this.secondBarrier = secondBarrier;
    this.layoutUserHolder = layoutUserHolder;
    this.separator = separator;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivActionIcon = ivActionIcon;
    this.ivChevron = ivChevron;
    this.ivUserAvatar = ivUserAvatar;
    this.ivScoreIcon = ivScoreIcon;
    this.ivStatusIcon = ivStatusIcon;
    this.lblScoreFooter = lblScoreFooter;
    this.lblScoreSubtitle = lblScoreSubtitle;
    this.lblScoreTitle = lblScoreTitle;
    this.lblScoreValue = lblScoreValue;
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

  public static DravoTiaScoreCardItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflation proceeds with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DravoTiaScoreCardItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the score card layout through ViewDataBinding.inflateInternal and casts the result.
    // root must be non-null when attachToRoot is true; with false, root only supplies layout
    // parameters.
    return (DravoTiaScoreCardItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.adapter_hire_loop_score_card_item, root, attachToRoot, component);
  }
}
