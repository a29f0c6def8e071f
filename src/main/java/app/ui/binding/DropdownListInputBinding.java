/*
 * Abstract binding for the dropdown list input layout. It holds a MaterialAutoCompleteTextView and
 * its surrounding TextInputLayout. The three-argument inflate supplies the default binding
 * component to the four-argument one. That one inflates the dropdown layout id through
 * ViewDataBinding.inflateInternal and casts the binding to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import resources.LayoutIds;

public abstract class DropdownListInputBinding extends ViewDataBinding {
  @NonNull
  public final MaterialAutoCompleteTextView dropdownView;

  @NonNull
  public final TextInputLayout dropdownLayout;

  /**
   * Only stores the dropdown and its layout; the other arguments pass unchanged to
   * ViewDataBinding.
   */
  public DropdownListInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialAutoCompleteTextView dropdownView, TextInputLayout dropdownLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdownView = dropdownView;
    this.dropdownLayout = dropdownLayout;
  }

  @NonNull
  public static DropdownListInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is what reaches inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DropdownListInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // If the layout id maps to a different binding class, this cast fails with ClassCastException.
    return (DropdownListInputBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.adapter_dropdown_list_input_view, root, attachToRoot, _bindingComponent);
  }
}
