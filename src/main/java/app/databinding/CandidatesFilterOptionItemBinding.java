/*
 * Abstract binding for one candidate filter option row, holding a check box and the label text
 * view beside it. Callers obtain it through inflate: the three-argument overload forwards the
 * default binding component, and the four-argument one inflates the filter option list item layout
 * and casts the result to this type. No variables are declared here, so data is set on the two
 * views directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutResources;

public abstract class CandidatesFilterOptionItemBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final TextView label;

    public CandidatesFilterOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                CheckBox checkBox,
                                TextView label
    ) {
        // The base constructor takes the component, root view and local field count; the check box
        // and label are stored exactly as passed in.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.label = label;
    }

    public static CandidatesFilterOptionItemBinding inflate(LayoutInflater inflater,
                                                            ViewGroup root, boolean attachToRoot) {
        // The call below passes the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CandidatesFilterOptionItemBinding inflate(LayoutInflater inflater,
                                                            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the option layout under root, attaching it only when
        // attachToRoot is true.
        return (CandidatesFilterOptionItemBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutResources.adapter_candidates_filter_option_list_item, root, attachToRoot, component);
    }
}
