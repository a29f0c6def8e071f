/*
 * Holds direct references to the views of the activity_candidates_filter layout: a
 * ConstraintLayout root with a toolbar, a fragment container and a content view. Both inflate
 * overloads inflate that layout and hand the view to bind, which looks each required child up by
 * id and builds the holder. bind can also be called on a view inflated elsewhere. All fields are
 * final and set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.resources3.IdResources;
import app.resources3.LayoutResources;
import androidx.viewbinding.ViewBindings;

public final class ActivityCandidatesFilterBinding {

    public final ConstraintLayout root;
    public final Toolbar toolbar;
    public final FragmentContainerView navHostFragment;
    public final View contentView;

    public ActivityCandidatesFilterBinding(ConstraintLayout root, Toolbar toolbar, FragmentContainerView navHostFragment, View contentView) {
        this.root = root;
        this.toolbar = toolbar;
        this.navHostFragment = navHostFragment;
        this.contentView = contentView;
    }

    /**
     * Looks up the toolbar, the fragment container and the content view in that order, and stops
     * at the first one that is missing. That view's id is turned into its resource name for the
     * NullPointerException, so a layout lacking both toolbar and container reports only the
     * toolbar. The root is cast to ConstraintLayout without a check.
     */
    public static ActivityCandidatesFilterBinding bind(View rootView) {
        int i;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, IdResources.main_activity_toolbar);
        if (toolbar != null) {
            FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, IdResources.nav_host_fragment_candidates_filters);
            if (navHostFragment != null) {
                View contentView = ViewBindings.findChildViewById(rootView, IdResources.view);
                if (contentView != null) {
                    return new ActivityCandidatesFilterBinding((ConstraintLayout) rootView, toolbar, navHostFragment, contentView);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(IdResources.view)));
            }
            i = IdResources.nav_host_fragment_candidates_filters;
        } else {
            i = IdResources.main_activity_toolbar;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static ActivityCandidatesFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCandidatesFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is given false so the parent only supplies layout parameters. When
        // attachToParent is true the view is added through addView, which needs a non-null parent.
        View root = inflater.inflate(LayoutResources.activity_candidates_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
