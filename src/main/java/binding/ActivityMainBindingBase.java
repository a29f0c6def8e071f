/*
 * Holds the two views of the compose activity's layout as public final fields, each assigned once
 * in the constructor. The class is abstract, so instances come from a subclass that binds the
 * layout. Unlike the message row bindings, it has no static inflate helper.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * The views of activity_message_compose: the toolbar and the navigation host.
 */
public abstract class ActivityMainBindingBase extends ViewDataBinding {
    public final Toolbar toolbar;
    public final FragmentContainerView navHostFragment;

    public ActivityMainBindingBase(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar,
            FragmentContainerView navHostFragment) {
        // The superclass needs the binding component, root view and count of observed fields
        // before the view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.navHostFragment = navHostFragment;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells the data binding runtime that the variable id was not accepted.
        return false;
    }
}
