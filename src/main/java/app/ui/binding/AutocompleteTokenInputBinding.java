/*
 * Abstract data-binding holder for the autocomplete token input layout. It keeps typed references
 * to a completion view and the TextInputLayout around it, and offers two static inflate entry
 * points. The short overload supplies the default binding component and hands off to the long one.
 * The long one inflates the layout id through ViewDataBinding.inflateInternal and casts the result
 * to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.torteria.autocompleteUi.widget.SimpleCompletionView;

import resources.LayoutIds;

public abstract class AutocompleteTokenInputBinding extends ViewDataBinding {
  @NonNull
  public final SimpleCompletionView completionView;

  @NonNull
  public final TextInputLayout tokenInputLayout;

  /**
   * Only stores the two views; the binding component, root and local field count go straight to
   * ViewDataBinding.
   */
  public AutocompleteTokenInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleCompletionView completionView, TextInputLayout tokenInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completionView = completionView;
    this.tokenInputLayout = tokenInputLayout;
  }

  @NonNull
  public static AutocompleteTokenInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is what reaches inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AutocompleteTokenInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // If the layout id produces a binding of another type, this cast throws ClassCastException.
    return (AutocompleteTokenInputBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.adapter_autocomplete_token_input_view, root, attachToRoot, _bindingComponent);
  }
}
