/*
 * Binds the candidate actions layout: a LinearLayout holding TooltipImageButtons for call,
 * message, note, rate and reject, plus a plain note compound view. inflate creates the tree and
 * hands it to bind, which resolves the six children in order inside a labeled block. The first
 * missing child ends the block and its resource name goes into a NullPointerException, so a
 * binding returned by bind has every field set.
 */
package app.binding.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteria.backoffice.android.widget.TooltipImageButton;
import com.torteria.backoffice.IdResources;
import com.torteria.backoffice.LayoutResources;
import androidx.viewbinding.ViewBindings;

/**
 * The view holding actions that can be taken on a candidate.
 */
public final class CandidateActionsBinding {
    @NonNull
    public final LinearLayout root;

    // The call action button
    @NonNull
    public final TooltipImageButton callButton;

    // The message action button
    @NonNull
    public final TooltipImageButton messageButton;

    // The add note action button
    @NonNull
    public final TooltipImageButton noteButton;

    // The compound view of the note action
    @NonNull
    public final View noteCompoundView;

    // The rate action button
    @NonNull
    public final TooltipImageButton rateButton;

    // The reject action button
    @NonNull
    public final TooltipImageButton rejectButton;

    /**
     * Plain assignment with no checks. bind is the path that ensures every argument is non-null.
     */
    public CandidateActionsBinding(@NonNull LinearLayout root,
                                    @NonNull TooltipImageButton callButton,
                                    @NonNull TooltipImageButton messageButton,
                                    @NonNull TooltipImageButton noteButton,
                                    @NonNull View noteCompoundView,
                                    @NonNull TooltipImageButton rateButton,
                                    @NonNull TooltipImageButton rejectButton) {
        this.root = root;
        this.callButton = callButton;
        this.messageButton = messageButton;
        this.noteButton = noteButton;
        this.noteCompoundView = noteCompoundView;
        this.rateButton = rateButton;
        this.rejectButton = rejectButton;
    }

    @NonNull
    public static CandidateActionsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent is used only for layout parameters during inflation. When attachToRoot is
        // true, addView attaches the view separately.
        View rootView = inflater.inflate(LayoutResources.candidate_actions_view, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static CandidateActionsBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so after a break it names the child that was absent.
        int id;
        missingId: {
            // The call button is looked up first. If it is missing, the error names qr_action_call
            // even when other children are missing too.
            id = IdResources.qr_action_call;
            TooltipImageButton callButton = (TooltipImageButton)
                    ViewBindings.findChildViewById(rootView, id);
            if (callButton == null) {
                break missingId;
            }

            id = IdResources.qr_action_message;
            TooltipImageButton messageButton = (TooltipImageButton)
                    ViewBindings.findChildViewById(rootView, id);
            if (messageButton == null) {
                break missingId;
            }

            id = IdResources.qr_action_note;
            TooltipImageButton noteButton = (TooltipImageButton)
                    ViewBindings.findChildViewById(rootView, id);
            if (noteButton == null) {
                break missingId;
            }

            // No cast is applied here because the field is typed as plain View, so a view of any
            // type with this id is accepted.
            id = IdResources.qr_action_note_compound_view;
            View noteCompoundView = ViewBindings.findChildViewById(rootView, id);
            if (noteCompoundView == null) {
                break missingId;
            }

            id = IdResources.qr_action_rate;
            // Each lookup is followed by a null check. Without it a null would reach the @NonNull
            // field instead of producing the descriptive error.
            TooltipImageButton rateButton = (TooltipImageButton) ViewBindings.findChildViewById(rootView, id);
            if (rateButton == null) {
                break missingId;
            }

            id = IdResources.qr_action_reject;
            TooltipImageButton rejectButton = (TooltipImageButton)
                    ViewBindings.findChildViewById(rootView, id);
            if (rejectButton == null) {
                break missingId;
            }

            // The root cast happens only after all six lookups succeed, so a root that is not a
            // LinearLayout fails here with ClassCastException.
            return new CandidateActionsBinding((LinearLayout) rootView, callButton,
                    messageButton, noteButton, noteCompoundView, rateButton, rejectButton);
        }
        // Reached only through a break. It converts the failing id to its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
