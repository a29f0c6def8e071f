/*
 * Holds one jobs filter's key, optional title and type, scoped to an employee tenant.
 */
package com.torteria.hiring.database.entity.jobs

import androidx.annotation.Keep

@Keep
data class JobsFilterEntity(
    val filterKey: String,
    val title: String?,
    val employeeTenantId: String,
    val filterType: String,
)
