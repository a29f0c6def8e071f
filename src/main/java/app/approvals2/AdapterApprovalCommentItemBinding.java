/*
 * Data binding for one comment row; its only variable is set through setCommentItem, which, like
 * invalidateAll, raises one dirty flag and asks for a rebind. executeBindings clears the flag,
 * then writes the author name, creation date and text, and leaves both avatar views to other code.
 * setVariable and onFieldChange always return false, so the item cannot be set by variable id and
 * no observable fields are tracked.
 */
package app.approvals2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torteria.approvalsDomain.model.ApprovalCommentItem;

import app.approvals.res.BindingAdaptersKt;
import app.approvals.res.LayoutRes;

/**
 * Binding of adapter_approval_comment_item: one comment with its author and date; the adapter
 * fills the avatar.
 */
public class AdapterApprovalCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView avatarInitials;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView commentText;

  @Nullable
  public ApprovalCommentItem mCommentItem;

  private boolean mDirty;

  public AdapterApprovalCommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots are mapped; the five named views sit at indices 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private AdapterApprovalCommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.avatarImage = (ImageView) bindings[1];
    this.avatarInitials = (TextView) bindings[2];
    this.nameText = (TextView) bindings[3];
    this.dateText = (TextView) bindings[4];
    this.commentText = (TextView) bindings[5];
    // Each mapped view's binding tag is cleared before the root is tagged with this binding.
    for (Object view : bindings) {
      ((View) view).setTag(null);
    }
    setRootTag(root);
    // Starts dirty so the first pass of executeBindings runs; with no item set yet, that pass only
    // clears the flag.
    invalidateAll();
  }

  @NonNull
  public static AdapterApprovalCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.inflateInternal(inflater, LayoutRes.adapter_approval_comment_item, parent, attachToParent, null);
  }

  public void setCommentItem(@Nullable ApprovalCommentItem commentItem) {
    this.mCommentItem = commentItem;
    mDirty = true;
    requestRebind();
  }

  @Nullable
  public ApprovalCommentItem getCommentItem() {
    return mCommentItem;
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }

  @Override
  public void invalidateAll() {
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    ApprovalCommentItem item = mCommentItem;
    if (item == null) {
      return;
    }
    nameText.setText(item.getEmployeeName());
    // The creation date goes to bindDate unchanged, with no check for zero like the one the
    // approver row makes.
    BindingAdaptersKt.bindDate(dateText, item.getCreationDate());
    commentText.setText(item.getText());
  }
}
