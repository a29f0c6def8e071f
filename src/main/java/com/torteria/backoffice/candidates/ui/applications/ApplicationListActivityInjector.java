package com.torteria.backoffice.candidates.ui.applications;

/**
 * Injects the dependencies of {@link ApplicationListActivity}.
 */
public interface ApplicationListActivityInjector {

  /**
   * Hilt_ApplicationListActivity.inject() calls this at most once per instance.
   */
  void injectActivity(ApplicationListActivity activity);
}
