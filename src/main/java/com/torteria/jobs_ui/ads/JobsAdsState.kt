/*
 * Sealed set of screen states: Idle, one ad's details, or the list of local jobs.
 */
package com.torteria.jobs_ui.ads

import com.torteria.jobs_domain.ads.model.job.JobItem
import com.torteria.jobs_domain.ads.model.jobad.JobAdDetailsItem

sealed class JobsAdsState {
    object Idle : JobsAdsState()
    data class JobAdDetailsSuccess(val jobAdDetails: JobAdDetailsItem) : JobsAdsState()
    data class AllLocalJobsSuccess(val jobs: List<JobItem>) : JobsAdsState()
}
