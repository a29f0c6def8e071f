/*
 * Holds the icon and label views of one adapter_actions_list_item row under its LinearLayout root.
 * inflate creates the row view and passes it to bind, which finds both children by id and returns
 * the holder, or throws if one is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources3.IdResources;
import app.resources3.LayoutResources;
import androidx.viewbinding.ViewBindings;

public final class AdapterActionsListItemBinding {

    public final LinearLayout root;
    public final ImageView icon;
    public final TextView label;

    public AdapterActionsListItemBinding(LinearLayout root, ImageView icon, TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    /**
     * The icon is looked up first, so when both children are missing the exception names iv_icon.
     * A missing label alone gives tv_label's resource name.
     */
    public static AdapterActionsListItemBinding bind(View rootView) {
        int i;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, IdResources.iv_icon);
        if (icon != null) {
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, IdResources.tv_label);
            if (label != null) {
                return new AdapterActionsListItemBinding((LinearLayout) rootView, icon, label);
            }
            i = IdResources.tv_label;
        } else {
            i = IdResources.iv_icon;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * parent must be non-null when attachToParent is true, because the inflated view is then added
     * to it directly.
     */
    public static AdapterActionsListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.adapter_actions_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.root;
    }
}
