package bindings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding for a layout with a toolbar and a fragment container.
 **/
public abstract class ToolbarFragmentBinding extends ViewDataBinding {

  /**
   * Creates an instance with a specific root view.
   * Allows extending classes to create their binding instance from the given root view.
   *
   * @param _bindingComponent The binding component (for nested binding classes) to be attached.
   * @param _root The root view.
   * @param _localFieldCount The number of fields expected by the bound layout.
   */
  public ToolbarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, FragmentContainerView fragmentContainer) {
    // Both views are final, so each binding keeps the same toolbar and fragment container for its
    // whole lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * Exposed for callers to reach the toolbar directly.
   */
  public final Toolbar toolbar;

  public final FragmentContainerView fragmentContainer;

}
