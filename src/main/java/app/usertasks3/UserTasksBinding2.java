/*
 * Binds the task list screen under a LinearLayout root: a swipe refresh container, a RecyclerView,
 * an empty-state group with its label, a progress bar and a retry button. Both inflate overloads
 * build the list layout and delegate to bind, which returns a binding only when all six children
 * are found. It looks up the same progress_bar and retry_button ids as ErrorViewBinding.
 */
package app.usertasks3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.usertasks.IdResources;
import app.usertasks.LayoutResources;

public final class UserTasksBinding2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat emptyState;

  @NonNull
  public final TextView emptyStateLabel;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Only stores the references; nothing is checked here, so direct callers skip the lookups that
   * bind performs.
   */
  public UserTasksBinding2(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat emptyState, @NonNull TextView emptyStateLabel,
      @NonNull RecyclerView list, @NonNull ProgressBar progressBar, @NonNull Button retryButton,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.emptyStateLabel = emptyStateLabel;
    this.list = list;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserTasksBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the inflated root gets no layout parameters from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTasksBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters; attachment is done by addView below, and a true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(LayoutResources.fragment_user_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserTasksBinding2 bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Six lookups run in field order. For instance, if only swipe_refresh is absent, the first
    // five succeed and the exception names swipe_refresh.
    missingId: {
      id = IdResources.empty_state;
      LinearLayoutCompat emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = IdResources.empty_state_label;
      TextView emptyStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLabel == null) {
        break missingId;
      }

      id = IdResources.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = IdResources.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = IdResources.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = IdResources.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookups, so a missing child is reported before a
      // wrong root type would be.
      return new UserTasksBinding2((LinearLayout) rootView, emptyState, emptyStateLabel, list,
          progressBar, retryButton, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
