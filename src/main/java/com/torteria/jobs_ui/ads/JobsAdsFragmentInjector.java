/*
 * Injection entry point that HiltJobsAdsFragmentBase casts its generated component to.
 */
package com.torteria.jobs_ui.ads;

public interface JobsAdsFragmentInjector {
  void inject(JobsAdsFragment jobAdDetailFragment);
}
