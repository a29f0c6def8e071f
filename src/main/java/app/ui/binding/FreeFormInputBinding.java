/*
 * Abstract binding for the free-form text input layout. It holds a TextInputEditText and the
 * TextInputLayout that wraps it. The short inflate overload forwards the default binding component
 * to the long one. The long one inflates the free-form layout id via
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import resources.LayoutIds;

public abstract class FreeFormInputBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Stores only the two views; the other arguments go unchanged to ViewDataBinding.
   */
  public FreeFormInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText textInput, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textInput = textInput;
    this.textInputLayout = textInputLayout;
  }

  @NonNull
  public static FreeFormInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is what reaches inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreeFormInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // A binding of another type for this layout id makes the cast throw ClassCastException.
    return (FreeFormInputBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.adapter_free_form_input_view, root, attachToRoot, _bindingComponent);
  }
}
