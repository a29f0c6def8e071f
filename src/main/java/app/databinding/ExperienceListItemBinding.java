/*
 * Binds an experience list-item layout made of five TextViews under a ConstraintLayout root. bind
 * checks the duration, experience, more-content, organization and position views in that order. It
 * returns a binding only when all five exist; otherwise it throws with the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources3.IdResources;
import app.resources3.LayoutResources;
import androidx.viewbinding.ViewBindings;

public final class ExperienceListItemBinding {

    // region Fields

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDurationLabel;

    @NonNull
    public final TextView tvExperienceLabel;

    @NonNull
    public final TextView tvMoreContent;

    @NonNull
    public final TextView tvOrganization;

    @NonNull
    public final TextView tvPosition;

    // endregion

    // region Constructors

    public ExperienceListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDurationLabel, @NonNull TextView tvExperienceLabel, @NonNull TextView tvMoreContent, @NonNull TextView tvOrganization, @NonNull TextView tvPosition) {
        this.rootView = rootView;
        this.tvDurationLabel = tvDurationLabel;
        this.tvExperienceLabel = tvExperienceLabel;
        this.tvMoreContent = tvMoreContent;
        this.tvOrganization = tvOrganization;
        this.tvPosition = tvPosition;
    }

    // endregion

    @NonNull
    public static ExperienceListItemBinding bind(@NonNull View view) {
        // Tracks the id under lookup; its last assigned value is the one reported if binding
        // fails.
        int id;
        id = IdResources.tv_duration_label;
        TextView tvDurationLabel = (TextView) ViewBindings.findChildViewById(view, id);
        // Each nested check depends on the previous one, so a missing duration label stops the
        // search before any other view is looked up.
        if (tvDurationLabel != null) {
            id = IdResources.tv_experience_label;
            TextView tvExperienceLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvExperienceLabel != null) {
                id = IdResources.tv_more_content;
                TextView tvMoreContent = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvMoreContent != null) {
                    id = IdResources.tv_organization;
                    TextView tvOrganization = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvOrganization != null) {
                        id = IdResources.tv_position;
                        TextView tvPosition = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvPosition != null) {
                            // All five views are non-null here, matching the @NonNull fields; the
                            // root is cast to ConstraintLayout.
                            return new ExperienceListItemBinding((ConstraintLayout) view, tvDurationLabel, tvExperienceLabel, tvMoreContent, tvOrganization, tvPosition);
                        }
                    }
                }
            }
        }
        // Example: with tv_duration_label through tv_organization present but tv_position absent,
        // id is tv_position and the exception message ends with its resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ExperienceListItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation; when attachToParent is true the view is appended to
        // parent as its last child.
        View root = inflater.inflate(LayoutResources.adapter_experience_list_item, parent, false);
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
