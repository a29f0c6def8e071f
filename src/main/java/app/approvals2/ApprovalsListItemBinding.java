/*
 * Data binding with no variables: it only maps the row's five views into fields for its holder.
 * hasPendingBindings always returns false and executeBindings does nothing, so a rebind request
 * changes no view. setVariable rejects every id by returning false.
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

import app.approvals.res.LayoutRes;

/**
 * Binding of approvals_list_item, one row of an approvals tab; its holder fills every view.
 */
public class ApprovalsListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvJobOrOfferTitle;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvJobIdentifierOrOfferType;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final ImageView ivAction;

  public ApprovalsListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots are mapped; the five views are read from indices 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private ApprovalsListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tvJobOrOfferTitle = (TextView) bindings[1];
    this.tvSubject = (TextView) bindings[2];
    this.tvJobIdentifierOrOfferType = (TextView) bindings[3];
    this.ivStatusIcon = (ImageView) bindings[4];
    this.ivAction = (ImageView) bindings[5];
    // Clears the binding tag of every mapped view; setRootTag then ties the root to this binding.
    for (Object view : bindings) {
      ((View) view).setTag(null);
    }
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ApprovalsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.inflateInternal(inflater, LayoutRes.approvals_list_item, parent, attachToParent, null);
  }

  @Override
  public boolean hasPendingBindings() {
    // With no variables, nothing is ever pending, even right after invalidateAll.
    return false;
  }

  @Override
  public void invalidateAll() {
    // Only schedules a rebind; with no dirty state, the pass that follows leaves the views as the
    // holder set them.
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
  }
}
