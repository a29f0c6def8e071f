/*
 * Declares the one call that injects dependencies into a JobsFiltersOptionFragment.
 */
package com.torteria.jobs_ui.list.filter;

public interface JobsFiltersOptionFragmentInjector {
  void inject(JobsFiltersOptionFragment jobsFiltersOptionFragment);
}
