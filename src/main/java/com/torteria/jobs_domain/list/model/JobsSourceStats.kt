package com.torteria.jobs_domain.list.model

import androidx.annotation.Keep

/**
 * Keep stops the shrinker from removing or renaming this class and its fields, so field names
 * survive minification.
 */
@Keep
data class JobsSourceStats (
    /**
     * Number of days open.
     */
    val daysOpen: Int,
    /**
     * Total number of candidates.
     */
    val candidatesTotal: Int,
    /**
     * Total amount spent.
     */
    val totalSpent: Int
)
