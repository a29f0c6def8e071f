/*
 * Builds navigation directions for the action from the jobs fragment to the jobs ads fragment;
 * ActionOnlyNavDirections carries no arguments.
 */
package com.torteria.jobs_ui.ads;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.jobs.res.ViewIds;

public abstract class JobsAdsNavigation {
  public static NavDirections toJobsAdsFragment() {
    return new ActionOnlyNavDirections(ViewIds.action_jobsFragment_to_jobsAdsFragment);
  }
}
