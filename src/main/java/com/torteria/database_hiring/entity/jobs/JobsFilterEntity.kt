/*
 * Holds one job filter: a key, an optional title, a tenant id and a type.
 */
package com.torteria.database_hiring.entity.jobs

import androidx.annotation.Keep

@Keep
data class JobsFilterEntity(
    val filterKey: String,
    val title: String?,
    val employeeTenantId: String,
    val filterType: String
)
