/*
 * Abstract binding for the checkbox input layout that holds one typed MaterialCheckBox reference.
 * The three-argument inflate supplies the default binding component and defers to the
 * four-argument form. That form inflates the checkbox layout id through
 * ViewDataBinding.inflateInternal and casts the returned binding to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import resources.LayoutIds;

public abstract class CheckboxInputBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkBox;

  public CheckboxInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  @NonNull
  public static CheckboxInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is what reaches inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckboxInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // A binding of any other type for this layout id would make the cast throw ClassCastException.
    return (CheckboxInputBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.adapter_checkbox_input_view, root, attachToRoot, _bindingComponent);
  }
}
