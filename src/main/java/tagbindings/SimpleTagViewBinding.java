/*
 * Holds the single label view found in the inflated simple_tag_view layout. The binding declares
 * no variables, so each data-binding hook below does nothing and callers set the label's text
 * directly.
 */
package tagbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.R;

/**
 * Binding of simple_tag_view: one token of a token field, its label.
 */
public class SimpleTagViewBinding extends ViewDataBinding {
    public final TextView label;

    public SimpleTagViewBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the count of observed local fields, zero here because nothing in
        // the layout is observed.
        super(bindingComponent, root, 0);
        label = root.findViewById(R.id.label);
        // Tagging the root with this binding lets DataBindingUtil find the binding again from the
        // view.
        setRootTag(root);
    }

    public static SimpleTagViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.simple_tag_view, parent, attachToParent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is declared, so any id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
