/*
 * Data binding with no variables that only exposes the loading view, built through its public
 * constructor from an inflated root; nothing is ever pending, and executeBindings writes nothing.
 */
package app.approvals2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of approvals_loading_view: the progress shown over the approvals tabs while they load.
 */
public class ApprovalsLoadingViewBinding extends ViewDataBinding {
  @NonNull
  public final View loadingView;

  public ApprovalsLoadingViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots are mapped, and loadingView is read from index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ApprovalsLoadingViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.loadingView = (View) bindings[1];
    // The two tags are cleared one by one instead of in a loop over the slots, before the root is
    // tagged with this binding.
    this.loadingView.setTag(null);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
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
