/*
 * Holds eight views of one layout as public final fields on a ViewDataBinding subclass. The
 * constructor passes the binding component, root view and local field count to the base class,
 * then stores each view it is given. ApprovalsAwaitingBindingImpl fills these parameters by
 * casting entries of its mapped view array, so each field is set once and never reassigned.
 */
package app.approvals2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ApprovalsAwaitingBinding extends ViewDataBinding {
  public final FrameLayout approvalsAwaiting;

  public final SwipeRefreshLayout swipeRefresh;

  public final LinearLayout emptyState;

  public final ImageView emptyStateIcon;

  public final CircularProgressIndicator progressBar;

  public final RecyclerView recyclerView;

  public final TextView subtitle;

  public final TextView title;

  public ApprovalsAwaitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout approvalsAwaiting, SwipeRefreshLayout swipeRefresh, LinearLayout emptyState,
      ImageView emptyStateIcon, CircularProgressIndicator progressBar, RecyclerView recyclerView,
      TextView subtitle, TextView title) {
    // The base constructor has to run before any field is assigned, because Java requires super to
    // be the first statement.
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalsAwaiting = approvalsAwaiting;
    this.swipeRefresh = swipeRefresh;
    this.emptyState = emptyState;
    this.emptyStateIcon = emptyStateIcon;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.subtitle = subtitle;
    this.title = title;
  }
}
