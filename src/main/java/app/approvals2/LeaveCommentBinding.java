/*
 * Declares the leave-comment layout's views: a finish button, a comment field, an included loading
 * view, and cancel and title texts. It also declares a view model variable, set through an
 * abstract setter that a subclass implements. The constructor stores each view in a final field.
 */
package app.approvals2;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.torteria.approvals_ui.details.leavecomment.LeaveCommentViewModel;
import app.binding.components.VisibleItemBinding;

public abstract class LeaveCommentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton finishButton;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final VisibleItemBinding loadingView;

  @NonNull
  public final MaterialTextView cancelText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * View model whose loading state the subclass maps to the loading view.
   */
  public LeaveCommentViewModel mViewModel;

  public LeaveCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton finishButton, EditText commentEditText, VisibleItemBinding loadingView,
      MaterialTextView cancelText, MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishButton = finishButton;
    this.commentEditText = commentEditText;
    this.loadingView = loadingView;
    this.cancelText = cancelText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable LeaveCommentViewModel viewModel);
}
