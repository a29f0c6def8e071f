/*
 * Abstract binding holding the three views of an expandable field: the drop-down icon, the
 * containing LinearLayout and the value text view. A subclass finds the views and passes them in;
 * the constructor only stores them, so their non-null status depends on that caller.
 */
package app.binding.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ExpandableFieldBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView dropDownIcon;
  @NonNull
  public final LinearLayout expandableLayout;
  @NonNull
  public final AppCompatTextView expandableValue;

  public ExpandableFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView dropDownIcon, LinearLayout expandableLayout, AppCompatTextView expandableValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownIcon = dropDownIcon;
    this.expandableLayout = expandableLayout;
    this.expandableValue = expandableValue;
  }
}
