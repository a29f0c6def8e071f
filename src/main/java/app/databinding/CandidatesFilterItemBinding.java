/*
 * Abstract binding for one candidate filter row, holding a single text view. Both inflate
 * overloads end in the filter list item layout, the three-argument one supplying the default
 * binding component. The result of inflation is cast to this type, so that layout has to be bound
 * by a subclass of it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutResources;

public abstract class CandidatesFilterItemBinding extends ViewDataBinding {

    public final TextView text;

    public CandidatesFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The row's only view, stored as the subclass passes it in.
        this.text = text;
    }

    public static CandidatesFilterItemBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot) {
        // The overload below gets the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CandidatesFilterItemBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the filter list item layout, attaching it to root only when
        // attachToRoot is true.
        return (CandidatesFilterItemBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutResources.adapter_candidates_filter_list_item, root, attachToRoot, component);
    }
}
