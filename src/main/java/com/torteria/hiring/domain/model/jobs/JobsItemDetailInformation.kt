/*
 * Groups one job's detail data: identifiers, state strings, name and permission lists, nullable
 * counters and source stats, and its positions.
 */
package com.torteria.hiring.domain.model.jobs

import androidx.annotation.Keep

/**
 * Keep protects the class from removal or renaming by code shrinking; active and posted default to
 * false when omitted.
 */
@Keep
data class JobsItemDetailInformation(
    val identifier: String,
    val counters: JobsItemDetailCounters?,
    val counterRepresentation: MutableList<JobsItemCounterRepresentation>,
    val vacancyHashCode: String,
    val jobState: String,
    val externalId: String,
    val active: Boolean = false,
    val alteLioId: String,
    val posted: Boolean = false,
    val companyIdentifier: String,
    val applyUrl: String,
    val name: String,
    val locationString: String,
    val permissions: MutableList<String>,
    val hiringManagersNames: MutableList<String>,
    val recruiterNames: MutableList<String>,
    val jobsSourceStats: JobsSourceStats?,
    val openedPositionsCount: Int,
    val positionsCount: Int,
    val positions: MutableList<JobsPositionsItem>
)
