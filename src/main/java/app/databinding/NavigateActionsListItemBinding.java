/*
 * Binds a navigation-action list item: a ConstraintLayout root with a chevron, an icon, a count
 * and a label. inflate produces the view tree, and bind resolves the four children by id, throwing
 * with the name of the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources3.IdResources;
import app.resources3.LayoutResources;
import androidx.viewbinding.ViewBindings;

public final class NavigateActionsListItemBinding {

    // region Fields

    @NonNull
    public final ImageView chevron;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvLabel;

    // endregion

    // region Constructors

    public NavigateActionsListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chevron, @NonNull ImageView ivIcon, @NonNull TextView tvCount, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.chevron = chevron;
        this.ivIcon = ivIcon;
        this.tvCount = tvCount;
        this.tvLabel = tvLabel;
    }

    // endregion

    @NonNull
    public static NavigateActionsListItemBinding bind(@NonNull View view) {
        // Reassigned before each lookup; after a failure it still holds the id that returned null.
        int id;
        id = IdResources.chevron;
        // findChildViewById searches only the children of the given view and their descendants, so
        // the root's own id is never matched.
        ImageView chevron = (ImageView) ViewBindings.findChildViewById(view, id);
        if (chevron != null) {
            id = IdResources.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivIcon != null) {
                id = IdResources.tv_count;
                TextView tvCount = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvCount != null) {
                    id = IdResources.tv_label;
                    TextView tvLabel = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvLabel != null) {
                        // chevron and ivIcon are both ImageView and tvCount and tvLabel are both
                        // TextView, so swapped arguments would still compile; they must follow the
                        // constructor's order.
                        return new NavigateActionsListItemBinding((ConstraintLayout) view, chevron, ivIcon, tvCount, tvLabel);
                    }
                }
            }
        }
        // Example: with chevron and iv_icon found but tv_count missing, the message names
        // tv_count.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static NavigateActionsListItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the item is added to parent at once; with false, attaching is
        // left to the caller.
        View root = inflater.inflate(LayoutResources.adapter_navigate_actions_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
