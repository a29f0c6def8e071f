/*
 * Binds an already inflated candidate and job header, a LinearLayout holding three TextViews,
 * through a single bind method with no inflate variant. bind looks the views up in order and
 * throws a NullPointerException naming the first missing id.
 */
package app.binding.screens;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torteria.backoffice.IdResources;
import androidx.viewbinding.ViewBindings;

/**
 * The view showing an overview of the job and candidate.
 */
public final class CandidateJobInfoBinding {
    @NonNull
    public final LinearLayout root;

    // The candidate name
    @NonNull
    public final TextView header;

    // The job location
    @NonNull
    public final TextView webUrl;

    // The job title
    @NonNull
    public final TextView subheader;

    /**
     * Fields are filled from differently named parameters: header takes the candidate_name view,
     * webUrl the job_location view and subheader the job_title view.
     */
    public CandidateJobInfoBinding(@NonNull LinearLayout root,
                                    @NonNull TextView nameView, @NonNull TextView locationView,
                                    @NonNull TextView titleView) {
        this.root = root;
        this.header = nameView;
        this.webUrl = locationView;
        this.subheader = titleView;
    }

    @NonNull
    public static CandidateJobInfoBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the error below reports whichever of the three ids was
        // absent.
        int id;
        missingId: {
            id = IdResources.candidate_name;
            TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = IdResources.job_location;
            TextView locationView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (locationView == null) {
                break missingId;
            }

            id = IdResources.job_title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The root is cast only after all three children are found. DrawerActivityBinding
            // calls this method to build its drawer header.
            return new CandidateJobInfoBinding((LinearLayout) rootView, nameView,
                    locationView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
