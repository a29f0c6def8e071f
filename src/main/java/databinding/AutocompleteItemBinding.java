/*
 * Wraps one autocomplete_item row and looks up its avatar, title and subtitle once, in the
 * constructor. It implements no binding interface, and the public constructor accepts any already
 * inflated view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources2.R;

/**
 * Holds the views of autocomplete_item: one suggestion with its avatar, title and subtitle.
 */
public final class AutocompleteItemBinding {
    public final View root;
    public final ImageView avatar;
    public final TextView title;
    public final TextView subtitle;

    public AutocompleteItemBinding(View root) {
        this.root = root;
        avatar = root.findViewById(R.id.avatar);
        title = root.findViewById(R.id.title);
        subtitle = root.findViewById(R.id.subtitle);
    }

    public View getRoot() {
        return root;
    }

    public static AutocompleteItemBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the row's layout parameters from XML are not kept.
        return new AutocompleteItemBinding(inflater.inflate(R.layout.autocomplete_item, null, false));
    }
}
