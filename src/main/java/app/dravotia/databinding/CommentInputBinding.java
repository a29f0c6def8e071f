/*
 * Holds the views of a comment input row, found in an already inflated hierarchy rather than
 * inflated here. bind looks up each required child by id and either returns a binding holding all
 * of them or throws, so a returned binding never has a null field.
 */
package app.dravotia.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.torteria.core_ui.views.CustomAnimatedButton;

import app.dravotia.res.ViewIds;

public final class CommentInputBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final CustomAnimatedButton commentSendAction;

  @NonNull
  public final LinearLayout commentView;

  public CommentInputBinding(@NonNull LinearLayout rootView, @NonNull EditText commentInput,
      @NonNull CustomAnimatedButton commentSendAction, @NonNull LinearLayout commentView) {
    this.rootView = rootView;
    this.commentInput = commentInput;
    this.commentSendAction = commentSendAction;
    this.commentView = commentView;
  }

  @NonNull
  public static CommentInputBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the missing view's id; lookups run in order, so when several views are absent, the
    // first one missing is the one reported by resource name.
    missingId: {
      id = ViewIds.comment_input;
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = ViewIds.comment_send_action;
      CustomAnimatedButton commentSendAction = ViewBindings.findChildViewById(rootView, id);
      if (commentSendAction == null) {
        break missingId;
      }

      id = ViewIds.comment_view;
      LinearLayout commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new CommentInputBinding((LinearLayout) rootView, commentInput, commentSendAction,
          commentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
