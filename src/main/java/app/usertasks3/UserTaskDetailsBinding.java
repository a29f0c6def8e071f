/*
 * View binding for the user task details layout; it holds typed references to the layout's child
 * views so callers skip repeated lookups. inflate creates the layout unattached, optionally adds
 * it to the parent itself, and then calls bind. bind looks up each required child by ID in a fixed
 * order, throws at the first one missing and names that ID in the message. The root must be a
 * ConstraintLayout.
 */
package app.usertasks3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import app.usertasks.IdResources;
import app.usertasks.LayoutResources;

import com.torteria.usertasks.ui.widget.RoundedImageView2;

public final class UserTaskDetailsBinding {
    public final TextView activityDate;
    public final TextView activityDetails;
    public final TextView activitySection;
    public final TextView assignee;
    public final RoundedImageView2 avatar;
    public final TextView button;
    public final TextView content;
    public final TextView details;
    public final TextView dueDate;
    public final TextView errorMsg;
    public final View greySection;
    public final Guideline guideline1;
    public final Guideline guideline2;
    /**
     * Holds the same root object as rootView; bind passes the cast root for both.
     */
    public final ConstraintLayout layoutRoot;
    public final ConstraintLayout rootView;

    public UserTaskDetailsBinding(ConstraintLayout layoutRoot, TextView activityDate, TextView activityDetails, TextView activitySection, TextView assignee, RoundedImageView2 avatar, TextView button, TextView content, TextView details, TextView dueDate, TextView errorMsg, View greySection, Guideline guideline1, Guideline guideline2, ConstraintLayout rootView) {
        this.layoutRoot = layoutRoot;
        this.activityDate = activityDate;
        this.activityDetails = activityDetails;
        this.activitySection = activitySection;
        this.assignee = assignee;
        this.avatar = avatar;
        this.button = button;
        this.content = content;
        this.details = details;
        this.dueDate = dueDate;
        this.errorMsg = errorMsg;
        this.greySection = greySection;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.rootView = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static UserTaskDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout itself rather than
        // the parent, which bind needs; attaching is then done by hand. A null viewGroup with
        // attachToParent true throws NullPointerException.
        View root = layoutInflater.inflate(LayoutResources.fragment_user_task_details, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static UserTaskDetailsBinding bind(View rootView) {

        // id always holds the last ID looked up, so after any failed lookup it names the missing
        // view for the exception below.
        int id = IdResources.activity_date;
        // Every lookup result is checked for null before use.
        TextView activityDate = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (activityDate != null) {
            id = IdResources.activity_details;
            TextView activityDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (activityDetails != null) {
                id = IdResources.activity_section;
                TextView activitySection = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (activitySection != null) {
                    id = IdResources.assignee;
                    TextView assignee = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (assignee != null) {
                        id = IdResources.avatar;
                        RoundedImageView2 avatar = (RoundedImageView2) ViewBindings.findChildViewById(rootView, id);
                        if (avatar != null) {
                            id = IdResources.button;
                            TextView button = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (button != null) {
                                id = IdResources.content;
                                TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (content != null) {
                                    id = IdResources.details;
                                    TextView details = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (details != null) {
                                        id = IdResources.due_date;
                                        TextView dueDate = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (dueDate != null) {
                                            id = IdResources.error_msg;
                                            TextView errorMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (errorMsg != null) {
                                                id = IdResources.grey_section;
                                                // greySection is kept as a plain View, so any view
                                                // type with this ID is accepted.
                                                View greySection = ViewBindings.findChildViewById(rootView, id);
                                                if (greySection != null) {
                                                    id = IdResources.guideline_1;
                                                    Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                    if (guideline1 != null) {
                                                        id = IdResources.guideline_2;
                                                        Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                        if (guideline2 != null) {
                                                            // The cast throws ClassCastException if the inflated
                                                            // root is not a ConstraintLayout.
                                                            ConstraintLayout rootRootLayout = (ConstraintLayout) rootView;

                                                            return new UserTaskDetailsBinding(rootRootLayout, activityDate, activityDetails, activitySection, assignee, avatar, button, content, details, dueDate, errorMsg, greySection, guideline1, guideline2, rootRootLayout);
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
        // Reached only when a lookup returned null; getResourceName turns the failing ID into its
        // resource name for the message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
