/*
 * Data binding for one label row, whose model is set through setModel; a single dirty flag records
 * that a rebind is due. executeBindings writes only the label text, and only when a model is set.
 * setVariable and onFieldChange always return false.
 */
package app.approvals2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torteria.approvalsDomain.model.ApprovalLabelItem;

import app.approvals.res.LayoutRes;

/**
 * Binding of adapter_approval_label_item: one label of an approval and its value; the adapter
 * fills the value.
 */
public class AdapterApprovalLabelItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  @Nullable
  public ApprovalLabelItem mModel;

  private boolean mDirty;

  public AdapterApprovalLabelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots are mapped, with tvLabel at index 1 and tvValue at index 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private AdapterApprovalLabelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tvLabel = (TextView) bindings[1];
    this.tvValue = (TextView) bindings[2];
    for (Object view : bindings) {
      ((View) view).setTag(null);
    }
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static AdapterApprovalLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.inflateInternal(inflater, LayoutRes.adapter_approval_label_item, parent, attachToParent, null);
  }

  public void setModel(@Nullable ApprovalLabelItem model) {
    this.mModel = model;
    mDirty = true;
    // requestRebind schedules executeBindings instead of running it, so the label changes on the
    // next frame unless executePendingBindings is called first.
    requestRebind();
  }

  @Nullable
  public ApprovalLabelItem getModel() {
    return mModel;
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
    // The flag clears even when the model is null, so hasPendingBindings reports false although
    // nothing was written.
    mDirty = false;
    // With a null model, the label keeps its previous text.
    if (mModel != null) {
      tvLabel.setText(mModel.getLabel());
    }
  }
}
