/*
 * Abstract data binding base that exposes one SmartRatingBar. Concrete bindings pass in the bar
 * found in their layout through the constructor.
 */
package app.binding.screens;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torteria.backoffice.android.widget.SmartRatingBar;

public abstract class AbstractRatingBarBinding extends ViewDataBinding {
    @NonNull
    public final SmartRatingBar ratingBar;

    /**
     * Passes the binding component, the root and the observed-field count unchanged to
     * ViewDataBinding.
     */
    public AbstractRatingBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRatingBar ratingBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
    }
}
