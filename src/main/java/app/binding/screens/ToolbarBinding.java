/*
 * Abstract binding base that stores a single Toolbar reference. CoordinatorToolbarBinding extends
 * it and adds its root layout, while ConstraintToolbarBinding and NavDrawerBinding declare their
 * own toolbar field.
 */
package app.binding.screens;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

}
