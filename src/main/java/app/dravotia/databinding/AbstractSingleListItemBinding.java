/*
 * Abstract data-binding type for a single-text list row: it holds the row's one title view and
 * inflates the row layout through ViewDataBinding.inflateInternal, casting the result to this
 * type.
 */
package app.dravotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dravotia.res.LayoutIds;

public abstract class AbstractSingleListItemBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;

    /**
     * The title view arrives already found by the subclass; this type keeps no other views or
     * variables.
     */
    public AbstractSingleListItemBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

    /**
     * Inflates with the default binding component through the overload below.
     */
    public static AbstractSingleListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AbstractSingleListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on the binding created for adapter_hire_loop_single_list_item extending
        // this class.
        return (AbstractSingleListItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.adapter_hire_loop_single_list_item, root, attachToRoot, bindingComponent);
    }

}
