/*
 * Abstract binding base holding a RelativeLayout container and a public visible flag that
 * RelativeVisibilityBindingImpl reads when binding.
 */
package app.binding.screens;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeVisibilityBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;

    /**
     * Plain field: assigning it does not by itself change any dirty flag.
     */
    public boolean visible;

    public RelativeVisibilityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
