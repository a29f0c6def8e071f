/*
 * Binds the application picker layout, a RelativeLayout root holding an icon and a label, to typed
 * fields. inflate creates the view tree and hands it to bind. bind looks up each child by id and
 * throws at the first id it cannot find, naming that id's resource name in the message.
 */
package app.binding.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteria.backoffice.IdResources;
import com.torteria.backoffice.LayoutResources;
import androidx.viewbinding.ViewBindings;

/**
 * The application picker.
 */
public final class ApplicationPickerBinding {
    @NonNull
    public final RelativeLayout rootAlias;
    @NonNull
    public final RelativeLayout root;

    // The application icon
    @NonNull
    public final ImageView icon;

    // The application label
    @NonNull
    public final TextView label;

    /**
     * Parameter order differs from field order: root comes first and rootAlias last. bind passes
     * the same RelativeLayout for both.
     */
    public ApplicationPickerBinding(@NonNull RelativeLayout root, @NonNull ImageView icon,
                                   @NonNull TextView label, @NonNull RelativeLayout rootAlias) {
        this.rootAlias = rootAlias;
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    public static ApplicationPickerBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with attachToRoot false so the parent only supplies layout parameters.
        // Attaching, when requested, happens in the next step.
        View rootView = inflater.inflate(LayoutResources.application_picker, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ApplicationPickerBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that on failure it names the missing view. For
        // example, it names label when the icon exists but the label does not.
        int id = IdResources.icon;
        ImageView icon = (ImageView)
                ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = IdResources.label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                // The cast comes after both lookups, so a root of another type fails with
                // ClassCastException only once both children have been found.
                RelativeLayout root = (RelativeLayout) rootView;
                return new ApplicationPickerBinding(root, icon, label, root);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
