/*
 * Abstract binding for an item layout with a nullable visibility flag, set through the abstract
 * setVisible that each concrete binding implements.
 */
package app.binding.components;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class VisibleItemBinding extends ViewDataBinding {
  // variables
  @Nullable
  public Boolean mVisible;

  public VisibleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVisible(@Nullable Boolean visible);
}
