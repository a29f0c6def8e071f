/*
 * Abstract binding for an icon item that keeps the icon ImageView plus two nullable text
 * variables, mPrimaryText and mSecondaryText, which a concrete binding reads when it binds.
 */
package app.binding.components;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class IconItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView iconView;
  // variables
  @Nullable
  public String mPrimaryText;
  @Nullable
  public String mSecondaryText;

  public IconItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }
}
