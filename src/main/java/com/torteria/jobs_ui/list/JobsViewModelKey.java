package com.torteria.jobs_ui.list;

public abstract class JobsViewModelKey {
  /**
   * Returns the fully qualified class name of {@link
   * com.torteria.jobs_ui.list.JobsViewModel}.
   */
  public static String viewModelClassName() {
    // Kept as a literal, so it must match the class name by hand after any rename.
    return "com.torteria.jobs_ui.list.JobsViewModel";
  }
}
