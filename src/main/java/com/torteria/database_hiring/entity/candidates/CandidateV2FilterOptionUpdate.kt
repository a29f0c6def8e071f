/*
 * Identifies a filter option by key and filterKey, with a nullable selected flag and
 * employeeTenantId.
 */
package com.torteria.database_hiring.entity.candidates

import androidx.annotation.Keep

@Keep
data class CandidateV2FilterOptionUpdate(
    val key: String,
    val filterKey: String,
    val selected: Boolean?,
    val employeeTenantId: String?
)
