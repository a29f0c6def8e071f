package com.torteria.jobs_ui.list;

/**
 * The component returned by getValue2() must implement this, or the cast in inject() fails.
 */
public interface JobsFragmentInjector {
  /**
   * Injects the dependencies of {@code jobsFragment}.
   */
  void inject(JobsFragment jobsFragment);
}
