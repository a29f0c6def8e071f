/*
 * Implemented by the component that HiltJobsDetailFragment casts in order to inject the fragment.
 */
package com.torteria.jobs_detail_ui;

public  interface JobsDetailFragmentInjector {

    void injectJobsDetailFragment(JobsDetailFragment fragment);

}
