/*
 * Abstract binding for one candidate list row: it holds the avatar and full-name views plus the
 * candidate item being shown, and it inflates the candidate list item layout. Callers get an
 * instance through either inflate overload. The three-argument one forwards to the four-argument
 * one with the default binding component. Data arrives through setItem, which subclasses implement
 * to store the item and schedule a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutResources;

import com.torteria.core_ui.views.SRCircleImageView;
import com.torteria.peopleDomain.model.hiring.list.CandidateItem;

public abstract class CandidateItemBinding extends ViewDataBinding {

    public final SRCircleImageView avatar;
    public final AppCompatTextView fullName;

    /**
     * The item last passed to setItem; it is read when bindings run and may be null if no item was
     * ever set.
     */
    public CandidateItem mItem;

    /**
     * The base constructor receives the binding component, root view and local field count; the
     * two row views are stored as given.
     */
    public CandidateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                SRCircleImageView avatar,
                                AppCompatTextView fullName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.fullName = fullName;
    }

    public abstract void setItem(CandidateItem item);

    public static CandidateItemBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot) {
        // The overload below receives the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CandidateItemBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the candidate list item layout under root, attaching it only
        // when attachToRoot is true, and returns the binding for it, cast to this type.
        return (CandidateItemBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutResources.adapter_candidate_list_item, root, attachToRoot, component);
    }
}
