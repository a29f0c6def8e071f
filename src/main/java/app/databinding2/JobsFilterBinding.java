/*
 * Holds the views of the jobs filter screen, created either by inflating activity_jobs_filter or
 * by binding an existing root. bind looks up the toolbar, the navigation host container and a
 * separator view by id in that order and builds the holder only if all three are found; the first
 * missing one ends the search and its resource name is put into a NullPointerException.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import coreres.R;
import app.jobs.res.LayoutIds;

public final class JobsFilterBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final View separatorView;

  public JobsFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull FragmentContainerView navHostFragment, @NonNull View separatorView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.navHostFragment = navHostFragment;
    this.separatorView = separatorView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added afterwards, so parent must be non-null
    // whenever attachToParent is true or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_jobs_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsFilterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when a required view is missing
    int id;
    // Each break skips the constructor call below and lands on the throw after the block.
    missingId: {
      // The toolbar id comes from coreres.R, the other two from jobsres.R.
      id = R.id.main_activity_toolbar;
      Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = jobsres.R.id.nav_host_fragment_jobs_filters;
      FragmentContainerView navHostFragment = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = jobsres.R.id.view;
      View separatorView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new JobsFilterBinding((ConstraintLayout) rootView, toolbar, navHostFragment,
          separatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
