/*
 * Describes one job, with its JobAdItem entries held in velviVel and a mutable selection flag.
 */
package com.torteria.jobs_domain.ads.model.job

import androidx.annotation.Keep

@Keep
data class JobItem(
    val externalId: String,
    val name: String,
    val location: String,
    val identifier: String?,
    val velviVel: List<JobAdItem>,
    var isSelected: Boolean = false
)
