/*
 * Abstract binding that holds one TextView, set once by the constructor, for concrete bindings
 * such as the dashboard text binding to share.
 */
package app.binding.screens;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView textView;

  public TextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
