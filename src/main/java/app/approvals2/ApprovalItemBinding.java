/*
 * A plain view binding, not data binding: it looks up four text views under a LinearLayout root
 * once and keeps them in fields. inflate is the only way to build it, since the constructor is
 * private.
 */
package app.approvals2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.approvals.R;

/**
 * View binding of approval_item, one row of the "my approvals" list.
 */
public final class ApprovalItemBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView addressView;

  private ApprovalItemBinding(@NonNull LinearLayout container) {
    this.container = container;
    this.titleView = container.findViewById(R.id.title);
    this.subtitleView = container.findViewById(R.id.subtitle);
    this.statusView = container.findViewById(R.id.status);
    this.addressView = container.findViewById(R.id.address);
  }

  @NonNull
  public LinearLayout getRoot() {
    return container;
  }

  @NonNull
  public static ApprovalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params; the
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.approval_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The layout's root must be a LinearLayout, or this cast fails.
    return new ApprovalItemBinding((LinearLayout) root);
  }
}
