/*
 * Binds the second people list-item layout: a MaterialCardView holding three barriers, a badge
 * chip group, a match-score view, a divider, an avatar frame with its image and initials, a status
 * indicator, a placeholder frame and several text views. bind resolves eighteen children by id in
 * a fixed sequence, each lookup nested inside the previous one's success. It builds the binding
 * only when every child is present; the first missing one ends the search with an exception naming
 * its id. inflate creates the card detached, attaches it only if asked, and delegates to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.divider.MaterialDivider;
import com.torteria.core_ui.views.SRCircleImageView;
import com.torteria.people_ui.dashboard.list.peoplev2.view.MatchScoreView;

import app.resources3.IdResources;
import app.resources3.LayoutResources;
import androidx.viewbinding.ViewBindings;

public final class PeopleListItemV2Binding {

    // region Fields

    @NonNull
    public final Barrier barrierBottom;

    @NonNull
    public final Barrier barrierMiddle;

    @NonNull
    public final Barrier barrierTop;

    /**
     * Found by fl_candidate_avatar, the seventh id checked in bind.
     */
    @NonNull
    public final FrameLayout avatarLayout;

    @NonNull
    public final ChipGroup candidateBadges;

    @NonNull
    public final ImageView applicationStatusIndicator;

    /**
     * Custom SRCircleImageView found under iv_candidate_avatar; a plain ImageView there would fail
     * the cast.
     */
    @NonNull
    public final SRCircleImageView candidateAvatar;

    @NonNull
    public final TextView applicationActivityLabel;

    /**
     * Typed as MatchScoreView, so the element at cv_match_score must be that class or a subclass.
     */
    @NonNull
    public final MatchScoreView matchScoreView;

    /**
     * Comes from tv_application_name, looked up right after the activity label and before
     * tv_application_status.
     */
    @NonNull
    public final TextView applicationName;

    @NonNull
    public final TextView applicationStatus;

    @NonNull
    public final TextView candidateCurrentPosition;

    @NonNull
    public final TextView candidateLocation;

    @NonNull
    public final TextView candidateName;

    /**
     * Typed AppCompatTextView, unlike the other text fields, which are plain TextView.
     */
    @NonNull
    public final AppCompatTextView initials;

    /**
     * Looked up by tv_match_score_placeholder and typed FrameLayout.
     */
    @NonNull
    public final FrameLayout matchScorePlaceholder;

    @NonNull
    public final TextView ratingStars;

    /**
     * The card itself, returned by getRoot; bind casts the view it was given to this type.
     */
    @NonNull
    public final MaterialCardView rootView;

    /**
     * Declared last, but it is the seventh constructor parameter, right after matchScoreView; the
     * parameter order, not the declaration order, is what bind must follow.
     */
    @NonNull
    public final MaterialDivider divider;

    // endregion

    // region Constructors

    public PeopleListItemV2Binding(@NonNull MaterialCardView rootView, @NonNull Barrier barrierTop, @NonNull Barrier barrierMiddle, @NonNull Barrier barrierBottom, @NonNull ChipGroup candidateBadges, @NonNull MatchScoreView matchScoreView, @NonNull MaterialDivider divider, @NonNull FrameLayout avatarLayout, @NonNull ImageView applicationStatusIndicator, @NonNull SRCircleImageView candidateAvatar, @NonNull TextView applicationActivityLabel, @NonNull TextView applicationName, @NonNull TextView applicationStatus, @NonNull TextView candidateCurrentPosition, @NonNull TextView candidateLocation, @NonNull TextView candidateName, @NonNull AppCompatTextView initials, @NonNull FrameLayout matchScorePlaceholder, @NonNull TextView ratingStars) {
        // Assignment order here does not matter; only the parameter order does, because three
        // Barriers, two FrameLayouts and seven TextViews sit in positions that would accept one
        // another.
        this.rootView = rootView;
        this.barrierTop = barrierTop;
        this.barrierMiddle = barrierMiddle;
        this.barrierBottom = barrierBottom;
        this.avatarLayout = avatarLayout;
        this.candidateBadges = candidateBadges;
        this.applicationStatusIndicator = applicationStatusIndicator;
        this.candidateAvatar = candidateAvatar;
        this.applicationActivityLabel = applicationActivityLabel;
        this.matchScoreView = matchScoreView;
        this.applicationName = applicationName;
        this.applicationStatus = applicationStatus;
        this.candidateCurrentPosition = candidateCurrentPosition;
        this.candidateLocation = candidateLocation;
        this.candidateName = candidateName;
        this.initials = initials;
        this.matchScorePlaceholder = matchScorePlaceholder;
        this.ratingStars = ratingStars;
        this.divider = divider;
    }

    // endregion

    @NonNull
    public static PeopleListItemV2Binding bind(@NonNull View view) {
        // Kept current with each lookup, so the exception at the end names the view that was not
        // found.
        int id;
        id = IdResources.barrier2;
        // barrier2, barrier3 and barrier4 map to the top, middle and bottom barriers respectively.
        Barrier barrierTop = (Barrier) ViewBindings.findChildViewById(view, id);
        if (barrierTop != null) {
            id = IdResources.barrier3;
            Barrier barrierMiddle = (Barrier) ViewBindings.findChildViewById(view, id);
            if (barrierMiddle != null) {
                id = IdResources.barrier4;
                Barrier barrierBottom = (Barrier) ViewBindings.findChildViewById(view, id);
                if (barrierBottom != null) {
                    id = IdResources.cg_candidate_badges;
                    // Only the group's presence is checked; its children are not inspected.
                    ChipGroup candidateBadges = (ChipGroup) ViewBindings.findChildViewById(view, id);
                    if (candidateBadges != null) {
                        id = IdResources.cv_match_score;
                        // Reaching this lookup means all three barriers and the chip group exist.
                        MatchScoreView matchScoreView = (MatchScoreView) ViewBindings.findChildViewById(view, id);
                        if (matchScoreView != null) {
                            id = IdResources.divider;
                            MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(view, id);
                            if (divider != null) {
                                id = IdResources.fl_candidate_avatar;
                                // The avatar frame is checked before the avatar image and
                                // initials, which are looked up later by their own ids.
                                FrameLayout avatarLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                if (avatarLayout != null) {
                                    id = IdResources.iv_application_status_indicator;
                                    ImageView applicationStatusIndicator = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (applicationStatusIndicator != null) {
                                        id = IdResources.iv_candidate_avatar;
                                        SRCircleImageView candidateAvatar = (SRCircleImageView) ViewBindings.findChildViewById(view, id);
                                        if (candidateAvatar != null) {
                                            id = IdResources.tv_application_activity_label;
                                            TextView applicationActivityLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (applicationActivityLabel != null) {
                                                id = IdResources.tv_application_name;
                                                TextView applicationName = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (applicationName != null) {
                                                    id = IdResources.tv_application_status;
                                                    TextView applicationStatus = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (applicationStatus != null) {
                                                        id = IdResources.tv_candidate_current_position;
                                                        TextView candidateCurrentPosition = (TextView) ViewBindings.findChildViewById(view, id);
                                                        // Both current position and location must exist in
                                                        // the layout; bind has no optional views.
                                                        if (candidateCurrentPosition != null) {
                                                            id = IdResources.tv_candidate_location;
                                                            TextView candidateLocation = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (candidateLocation != null) {
                                                                id = IdResources.tv_candidate_name;
                                                                TextView candidateName = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (candidateName != null) {
                                                                    id = IdResources.tv_initials;
                                                                    // Cast to AppCompatTextView, so a plain TextView
                                                                    // declared under tv_initials would throw
                                                                    // ClassCastException.
                                                                    AppCompatTextView initials = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (initials != null) {
                                                                        id = IdResources.tv_match_score_placeholder;
                                                                        // Cast to FrameLayout even though it sits among the
                                                                        // text lookups; a TextView under this id would throw
                                                                        // ClassCastException.
                                                                        FrameLayout matchScorePlaceholder = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (matchScorePlaceholder != null) {
                                                                            id = IdResources.tv_rating_stars;
                                                                            // The last lookup; succeeding here is the only path
                                                                            // to a returned binding.
                                                                            TextView ratingStars = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (ratingStars != null) {
                                                                                // The arguments follow the lookup order, which
                                                                                // matches the constructor's parameter order exactly;
                                                                                // keep both in step when adding a view.
                                                                                return new PeopleListItemV2Binding((MaterialCardView) view, barrierTop, barrierMiddle, barrierBottom, candidateBadges, matchScoreView, divider, avatarLayout, applicationStatusIndicator, candidateAvatar, applicationActivityLabel, applicationName, applicationStatus, candidateCurrentPosition, candidateLocation, candidateName, initials, matchScorePlaceholder, ratingStars);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if everything through tv_candidate_name resolves but tv_initials is missing, id
        // is tv_initials and the placeholder and rating-star lookups never run.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static PeopleListItemV2Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the card is returned unattached when attachToParent is
        // false.
        View root = inflater.inflate(LayoutResources.adapter_people_list_item_v2, parent, false);
        if (attachToParent) {
            // parent must be non-null here; addView puts the card after parent's existing
            // children.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

}
