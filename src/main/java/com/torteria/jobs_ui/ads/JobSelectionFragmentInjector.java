package com.torteria.jobs_ui.ads;

/**
 * Injection entry point that HiltJobSelectionFragmentBase casts its generated component to.
 */
public interface JobSelectionFragmentInjector {
  void inject(JobSelectionFragment jobAdDetailFragment);
}
