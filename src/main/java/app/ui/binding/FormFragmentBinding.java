/*
 * Abstract binding for the form screen. It holds a submit button, a RecyclerView for the form
 * fields, and the nested binding of an included loading layout. It offers no inflate helpers; an
 * implementation supplies and wires the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.binding.components.VisibleItemBinding;

public abstract class FormFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final VisibleItemBinding loadingView;

  @NonNull
  public final RecyclerView formFieldsList;

  public FormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, VisibleItemBinding loadingView, RecyclerView formFieldsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.loadingView = loadingView;
    this.formFieldsList = formFieldsList;
  }
}
