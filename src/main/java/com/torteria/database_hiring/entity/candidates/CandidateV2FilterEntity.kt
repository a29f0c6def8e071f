/*
 * Describes one candidate filter for a tenant, its filter type and API query parameter.
 */
package com.torteria.database_hiring.entity.candidates

import androidx.annotation.Keep

@Keep
data class CandidateV2FilterEntity(
    val filterKey: String,
    val title: String?,
    val employeeTenantId: String,
    val filterType: String,
    val apiQueryParam: String
)
