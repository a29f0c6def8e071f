/*
 * Declares the views of one approvals tab page: a list, an empty text and a placeholder text and
 * view. It also declares an item count and a view model as bindable variables, whose setters a
 * subclass supplies.
 */
package app.approvals2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.torteria.approvals_ui.list.pages.ApprovalsTabListViewModel;

public abstract class ApprovalsTabListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView approvalsList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final MaterialTextView placeholderText;

  @NonNull
  public final View placeholderView;

  /**
   * Count that the subclass compares with 1 to decide the placeholder views' visibility. A null
   * count is treated as 0.
   */
  public Integer mItemCount;

  public ApprovalsTabListViewModel mViewModel;

  public ApprovalsTabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView approvalsList, TextView emptyText, MaterialTextView placeholderText,
      View placeholderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalsList = approvalsList;
    this.emptyText = emptyText;
    this.placeholderText = placeholderText;
    this.placeholderView = placeholderView;
  }

  public abstract void setItemCount(@Nullable Integer itemCount);

  public abstract void setViewModel(@Nullable ApprovalsTabListViewModel viewModel);
}
