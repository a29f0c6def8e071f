/*
 * Immutable value holder for one filter option; @Keep stops code shrinkers from removing or
 * renaming it.
 */
package com.torteria.database_hiring.entity.jobs

import androidx.annotation.Keep

@Keep
data class JobsFilterOptionEntity(
    val key: String,
    val name: String?,
    val jobCount: Int?,
    val selected: Boolean,
    val filterKey: String,
    val employeeTenantId: String
)
