/*
 * Names an option by key and filter key, with selected and tenant id both nullable.
 */
package com.torteria.database_hiring.entity.jobs

import androidx.annotation.Keep

@Keep
data class JobsFilterOptionUpdate(
    val key: String,
    val filterKey: String,
    val selected: Boolean?,
    val employeeTenantId: String?
)
