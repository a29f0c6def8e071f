/*
 * Describes one job with its ids, name, flags, state, location, staff names and per-state counts.
 * Only employeeTenantId may be null.
 */
package com.torteria.database_hiring.entity.jobs

import androidx.annotation.Keep

@Keep
data class JobEntity(

    val externalId: String,
    val identifier: String,
    val counts: JobCounterEntity,
    val name: String,
    val modifiedDate: Long,
    val active: Boolean,
    val posted: Boolean,
    val state: String,
    val location: String,
    val hiringManagersNames: List<String>,
    val recruitersNames: List<String>,
    val employeeTenantId:String?
)
