/*
 * Holds the two views of the approval labels layout, a list and an empty-state text. It has no
 * bindable variables, and the constructor stores the views a subclass has already found.
 */
package app.approvals2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ApprovalLabelsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView labelsList;

  @NonNull
  public final TextView emptyText;

  public ApprovalLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView labelsList, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelsList = labelsList;
    this.emptyText = emptyText;
  }
}
