/*
 * Declares the views of the story detail layout together with bindings for three included
 * sections: the comment input row, a header and a footer. A subclass fills the final fields once
 * through the constructor, while mViewModel is a plain mutable field holding the
 * DravoTiaStoryDetailViewModel that binding code reads.
 */
package app.dravotia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torteria.dravotia_ui.detail.DravoTiaStoryDetailViewModel;

public abstract class DravoTiaStoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View separator;

  /**
   * The comment input views are reached through this binding's own fields, such as
   * commentSection.commentInput.
   */
  @NonNull
  public final CommentInputBinding commentSection;

  @NonNull
  public final LinearLayout contentHolder;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DravoTiaBasicItemBinding headerLayout;

  @NonNull
  public final DravoTiaStoryItemBinding footerLayout;

  /**
   * Starts as null; the constructor here does not assign it.
   */
  public DravoTiaStoryDetailViewModel mViewModel;

  public DravoTiaStoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, View separator, CommentInputBinding commentSection,
      LinearLayout contentHolder, ConstraintLayout contentLayout, RecyclerView recyclerView,
      DravoTiaBasicItemBinding headerLayout, DravoTiaStoryItemBinding footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.separator = separator;
    this.commentSection = commentSection;
    this.contentHolder = contentHolder;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
  }
}
