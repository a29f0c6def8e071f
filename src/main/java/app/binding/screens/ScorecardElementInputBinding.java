/*
 * Abstract binding for the scorecard_element_input layout. It stores an EditText, a label, an
 * AbstractRatingBarBinding and an action button, and its static inflate methods build the view
 * tree and return it cast to this type.
 */
package app.binding.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteria.backoffice.LayoutResources;

public abstract class ScorecardElementInputBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton actionButton;

    @NonNull
    public final AbstractRatingBarBinding elementBinding;

    @NonNull
    public final EditText input;

    @NonNull
    public final TextView label;

    /**
     * Arguments come in a different order from the field declarations: input, label,
     * elementBinding, then actionButton.
     */
    public ScorecardElementInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText input
        , TextView label
        , AbstractRatingBarBinding elementBinding
        , ImageButton actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.label = label;
        this.elementBinding = elementBinding;
        this.actionButton = actionButton;
    }

    public static ScorecardElementInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates LayoutResources.scorecard_element_input under root, attaching it
     * only when attachToRoot is true; root may be null. The cast holds only if that layout's
     * binding class is a ScorecardElementInputBinding.
     */
    public static ScorecardElementInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ScorecardElementInputBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.scorecard_element_input, root, attachToRoot, bindingComponent);
    }

}
