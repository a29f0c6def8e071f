package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout without bound views of its own.
 **/
public abstract class BaseLayoutBinding extends ViewDataBinding {

  /**
   * Creates an instance with a specific root view.
   * Allows extending classes to create their binding instance from the given root view.
   *
   * @param _bindingComponent The binding component (for nested binding classes) to be attached.
   * @param _root The root view.
   * @param _localFieldCount The number of fields expected by the bound layout.
   */
  public BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Adds nothing to ViewDataBinding; each subclass passes its own local field count.
    super(_bindingComponent, _root, _localFieldCount);
  }

}
