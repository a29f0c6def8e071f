package com.torteria.jobs_ui.jobaddetails;

/**
 * getValue2() must return an object implementing this, or inject() throws ClassCastException.
 */
public interface JobAdDetailsFragmentInjector {
  /**
   * Injects the dependencies of {@code jobAdDetailsFragment}.
   */
  void inject(JobAdDetailsFragment jobAdDetailsFragment);
}
