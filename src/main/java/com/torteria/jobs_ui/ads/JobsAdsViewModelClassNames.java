/*
 * Supplies the fully qualified JobsAdsViewModel class name, which JobsAdsViewModelKey returns as
 * its key.
 */
package com.torteria.jobs_ui.ads;

public abstract class JobsAdsViewModelClassNames {
  public static String getClassName() {
    return "com.torteria.jobs_ui.ads.JobsAdsViewModel";
  }
}
