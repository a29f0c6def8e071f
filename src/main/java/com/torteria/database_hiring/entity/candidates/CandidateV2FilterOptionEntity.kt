/*
 * One option within the filter named by filterKey, with optional title, subtitle and count, a
 * selected flag and mandatory request values.
 */
package com.torteria.database_hiring.entity.candidates

import androidx.annotation.Keep

@Keep
data class CandidateV2FilterOptionEntity(
    val key: String,
    val title: String?,
    val subtitle: String?,
    val count: Int?,
    val selected: Boolean,
    val filterKey: String,
    val employeeTenantId: String,
    val mandatoryRequestValues: Map<String, String>
)
