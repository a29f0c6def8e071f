/*
 * Describes one job: its ids, state counts in a JobCounterEntity, its modified time as a Long, its
 * flags and its lists of names. Only employeeTenantId may be null.
 */
package com.torteria.hiring.database.entity.jobs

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
    val employeeTenantId: String?,
)
