/*
 * Holds one selectable option of a jobs filter, tied to it by filterKey and tenant, with optional
 * name and job count.
 */
package com.torteria.hiring.database.entity.jobs

import androidx.annotation.Keep

@Keep
data class JobsFilterOptionEntity(
    val key: String,
    val name: String?,
    val jobCount: Int?,
    val selected: Boolean,
    val filterKey: String,
    val employeeTenantId: String,
)
