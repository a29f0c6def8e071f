/*
 * Pairs a list of JobItem results with a separate totalFound count.
 */
package com.torteria.jobs_domain.ads.model.job

import androidx.annotation.Keep

@Keep
data class JobsItem(
    val result: List<JobItem>,
    val totalFound: Int
)
