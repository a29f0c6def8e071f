/*
 * Data binding for one approver row, whose only variable is set through setApprover. Setting it,
 * or calling invalidateAll, raises a single dirty flag and asks for a rebind; executeBindings
 * later clears the flag and writes the status chip, completion date and comment. Variable ids and
 * observable fields are not handled, so setVariable and onFieldChange always return false.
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

import com.google.android.material.chip.Chip;
import com.torteria.approvalsDomain.model.ApproverItem;

import app.approvals.res.BindingAdaptersKt;
import app.approvals.res.LayoutRes;

/**
 * Binding of adapter_approval_approvers_item: one approver with the status, date and comment of
 * their decision; the adapter fills the avatar and the name.
 */
public class AdapterApprovalApproversItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarBackground;

  @NonNull
  public final TextView avatarInitials;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final Chip statusChip;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView commentText;

  @Nullable
  public ApproverItem mApprover;

  private boolean mDirty;

  public AdapterApprovalApproversItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns 7 slots; the six named views are read from indices 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  private AdapterApprovalApproversItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.avatarBackground = (ImageView) bindings[1];
    this.avatarInitials = (TextView) bindings[2];
    this.nameText = (TextView) bindings[3];
    this.statusChip = (Chip) bindings[4];
    this.dateText = (TextView) bindings[5];
    this.commentText = (TextView) bindings[6];
    // Clears the layout's binding tags from every mapped view; setRootTag then tags the root with
    // this binding so the binding can be found from the view.
    for (Object view : bindings) {
      ((View) view).setTag(null);
    }
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static AdapterApprovalApproversItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.inflateInternal(inflater, LayoutRes.adapter_approval_approvers_item, parent, attachToParent, null);
  }

  public void setApprover(@Nullable ApproverItem approver) {
    this.mApprover = approver;
    mDirty = true;
    requestRebind();
  }

  @Nullable
  public ApproverItem getApprover() {
    return mApprover;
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
    ApproverItem approver = mApprover;
    // With no approver, the views keep whatever an earlier bind wrote, and the dirty flag stays
    // cleared.
    if (approver == null) {
      return;
    }
    BindingAdaptersKt.bindApprovalStatus(statusChip, approver.getStatus(), Boolean.FALSE);
    // A completion date of 0 or less is passed as null; a positive value such as 1700 passes
    // through unchanged.
    BindingAdaptersKt.bindDate(dateText, approver.getCompletionDate() > 0 ? approver.getCompletionDate() : null);
    commentText.setText(approver.getCompletionComment());
    // Only a null comment hides the view; an empty string still shows it.
    commentText.setVisibility(approver.getCompletionComment() == null ? View.GONE : View.VISIBLE);
  }
}
