/*
 * Supplies the fully qualified JobsViewModel class name, which JobsViewModelKey returns as its
 * key.
 */
package com.torteria.jobs_ui.ads;

public abstract class JobsViewModelClassNames {
  public static String getClassName() {
    return "com.torteria.jobs_ui.ads.JobsViewModel";
  }
}
