/*
 * Sealed set of job-list actions: two carry JobItem lists, and Empty carries nothing.
 */
package com.torteria.jobs_ui.ads

import com.torteria.jobs_domain.ads.model.job.JobItem

sealed class JobsAdsAction {
    data class SubmitList(val jobs: List<JobItem>) : JobsAdsAction()
    object Empty : JobsAdsAction()
    data class JobsSuccess(val jobs: List<JobItem>) : JobsAdsAction()
}
