/*
 * View binding for the visibility option layout. inflate builds the view tree, and bind looks up
 * the description, icon and label children and wraps them together with the root. If any required
 * child is absent, bind throws a NullPointerException naming the first missing id instead of
 * returning a partial binding.
 */
package visibility2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteria.publisherUi.PublisherLayoutIds;
import com.torteria.publisherUi.PublisherViewIds;
import androidx.viewbinding.ViewBindings;

public final class VisibilityOptionItemBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    public VisibilityOptionItemBinding(@NonNull final LinearLayout rootView,
                                        @NonNull final TextView description,
                                        @NonNull final ImageView icon,
                                        @NonNull final TextView label) {
        this.rootView = rootView;
        this.description = description;
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VisibilityOptionItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from one and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VisibilityOptionItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
                                                      final boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent supply layout params;
        // attaching is then done by hand, so parent must be non-null when attachToParent is true.
        final View root = inflater.inflate(PublisherLayoutIds.visibility_option_dropdown_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VisibilityOptionItemBinding bind(@NonNull final View rootView) {
        // id always holds the last id looked up, so on failure it names the first missing view;
        // for example, if description and icon are found but label is not, the message names
        // label.
        int id;
        id = PublisherViewIds.description;
        final TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (description != null) {
            id = PublisherViewIds.icon;
            final ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = PublisherViewIds.label;
                final TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (label != null) {
                    // The root must be a LinearLayout, or the cast throws ClassCastException.
                    return new VisibilityOptionItemBinding((LinearLayout) rootView, description, icon, label);
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
