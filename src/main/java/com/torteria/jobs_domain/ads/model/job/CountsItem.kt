/*
 * Groups four integer counts: just applied, in progress, interview and offered.
 */
package com.torteria.jobs_domain.ads.model.job

import androidx.annotation.Keep

@Keep
data class CountsItem(
    val justApplied: Int,
    val inProgress: Int,
    val interview: Int,
    val offered: Int
)
