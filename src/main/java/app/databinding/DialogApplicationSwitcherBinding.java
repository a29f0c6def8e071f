/*
 * Binds a dialog layout whose root is a ConstraintLayout holding a dismiss image, a list and a
 * title. inflate builds the view tree and passes it to bind, which looks up each required child by
 * id and stores it in a final field. A missing child stops binding with an exception that names
 * it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.IdResources;
import app.resources3.LayoutResources;
import androidx.viewbinding.ViewBindings;

public final class DialogApplicationSwitcherBinding {

    // region Fields

    @NonNull
    public final ImageView ivDismiss;

    @NonNull
    public final RecyclerView rvApplicationList;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    // endregion

    // region Constructors

    public DialogApplicationSwitcherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDismiss, @NonNull RecyclerView rvApplicationList, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivDismiss = ivDismiss;
        this.rvApplicationList = rvApplicationList;
        this.tvTitle = tvTitle;
    }

    // endregion

    @NonNull
    public static DialogApplicationSwitcherBinding bind(@NonNull View view) {
        // Holds the id currently being searched, so when a lookup fails the error below names the
        // first missing view.
        int id;
        id = IdResources.iv_dismiss;
        ImageView ivDismiss = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivDismiss != null) {
            id = IdResources.rv_application_list;
            RecyclerView rvApplicationList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (rvApplicationList != null) {
                id = IdResources.tv_title;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvTitle != null) {
                    // Reached only when all three children were found; the root itself is cast, so
                    // a root that is not a ConstraintLayout throws ClassCastException.
                    return new DialogApplicationSwitcherBinding((ConstraintLayout) view, ivDismiss, rvApplicationList, tvTitle);
                }
            }
        }
        // Example: if the dismiss image is found but the list is not, id still equals
        // rv_application_list here, so the message carries that resource's name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DialogApplicationSwitcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.dialog_application_switcher, parent, false);
        // parent is nullable, but with attachToParent true it must be non-null or addView throws.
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
