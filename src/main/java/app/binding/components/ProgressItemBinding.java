/*
 * Abstract binding for the progress item layout, with no views or variables declared here. Callers
 * get it from inflate: the short overload supplies the default component, and the full one
 * inflates the adapter_item_progress resource through the library and casts the result to this
 * type.
 */
package app.binding.components;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes;

public abstract class ProgressItemBinding extends ViewDataBinding {

  public ProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // This overload passes the default component, which may be null.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast succeeds only when the binding created for that layout extends ProgressItemBinding.
    return (ProgressItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.adapter_item_progress, parent, attachToParent, component);
  }
}
