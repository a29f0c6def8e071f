/*
 * Holds one employment record keyed by a required id; all other fields, including isCurrent,
 * default to null when omitted.
 */
package com.torteria.database_hiring.entity.candidates

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class EmploymentEntity(
    val id: String,
    val employer: String? = null,
    val position: String? = null,
    val description: String? = null,
    val isCurrent: Boolean? = null,
    val begin: String? = null,
    val end: String? = null,
    val dateRangeText: String? = null,
    val durationText: String? = null,
)
