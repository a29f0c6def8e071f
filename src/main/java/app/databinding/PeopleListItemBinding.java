/*
 * Binds a people list item: a ConstraintLayout root with an avatar image, a details container, and
 * three TextViews for employer, job and name. bind looks these up in that order and builds the
 * binding only if each one is present; otherwise it throws with the resource name of the first
 * missing id. inflate creates the tree, attaches it only if asked, and delegates to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torteria.core_ui.views.SRCircleImageView;

import app.resources3.IdResources;
import app.resources3.LayoutResources;
import androidx.viewbinding.ViewBindings;

public final class PeopleListItemBinding {

    // region Fields

    @NonNull
    public final SRCircleImageView imgCandidateAvatar;

    @NonNull
    public final LinearLayout llDetails;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCandidateEmployer;

    @NonNull
    public final TextView tvCandidateJob;

    @NonNull
    public final TextView tvCandidateName;

    // endregion

    // region Constructors

    public PeopleListItemBinding(@NonNull ConstraintLayout rootView, @NonNull SRCircleImageView imgCandidateAvatar, @NonNull LinearLayout llDetails, @NonNull TextView tvCandidateEmployer, @NonNull TextView tvCandidateJob, @NonNull TextView tvCandidateName) {
        this.rootView = rootView;
        this.imgCandidateAvatar = imgCandidateAvatar;
        this.llDetails = llDetails;
        this.tvCandidateEmployer = tvCandidateEmployer;
        this.tvCandidateJob = tvCandidateJob;
        this.tvCandidateName = tvCandidateName;
    }

    // endregion

    @NonNull
    public static PeopleListItemBinding bind(@NonNull View view) {
        // Holds whichever id is being looked up, so the failure path reports the right one.
        int id;
        id = IdResources.img_candidate_avatar;
        // The cast assumes this id is an SRCircleImageView in the layout; any other view type
        // fails with ClassCastException.
        SRCircleImageView imgCandidateAvatar = (SRCircleImageView) ViewBindings.findChildViewById(view, id);
        if (imgCandidateAvatar != null) {
            id = IdResources.ll_details;
            // llDetails is a container, but it is required in the same way as the text views.
            LinearLayout llDetails = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llDetails != null) {
                id = IdResources.tv_candidate_employer;
                TextView tvCandidateEmployer = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvCandidateEmployer != null) {
                    id = IdResources.tv_candidate_job;
                    TextView tvCandidateJob = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvCandidateJob != null) {
                        id = IdResources.tv_candidate_name;
                        TextView tvCandidateName = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvCandidateName != null) {
                            // The three text views share a type, so out-of-order arguments would
                            // still compile; they must follow the constructor's employer, job,
                            // name order.
                            return new PeopleListItemBinding((ConstraintLayout) view, imgCandidateAvatar, llDetails, tvCandidateEmployer,tvCandidateJob, tvCandidateName);
                        }
                    }
                }
            }
        }
        // Example: avatar and details present but tv_candidate_employer absent, so id is
        // tv_candidate_employer and nothing after it is looked up.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static PeopleListItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // Detached inflation; the addView below attaches only when requested.
        View root = inflater.inflate(LayoutResources.adapter_people_list_item, parent, false);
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
