package com.torteria.jobs_ui.jobaddetails;

public abstract class JobAdDetailsViewModelKey {
  /**
   * Returns the fully qualified class name of {@link
   * com.torteria.jobs_ui.jobaddetails.JobAdDetailsViewModel}.
   */
  public static String viewModelClassName() {
    // This is a plain string literal, so renaming or moving the class does not update it.
    return "com.torteria.jobs_ui.jobaddetails.JobAdDetailsViewModel";
  }
}
