/*
 * Holds a job's days open, candidate total and total spent as integers.
 */
package com.torteria.hiring.domain.model.jobs

import androidx.annotation.Keep

@Keep
data class JobsSourceStats(
    val daysOpen: Int,
    val candidatesTotal: Int,
    val totalSpent: Int
)
