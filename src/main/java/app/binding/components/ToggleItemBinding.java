/*
 * Abstract binding for a toggle item that keeps a nullable Boolean visibility flag, mVisible, with
 * no setter declared here.
 */
package app.binding.components;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleItemBinding extends ViewDataBinding {
  // variables
  @Nullable
  public Boolean mVisible;

  public ToggleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
