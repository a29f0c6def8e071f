/*
 * Describes one job in detail: identifiers, state strings, lists of names and permissions, and
 * position totals alongside the positions list. counters and jobsSourceStats may be null, and
 * active and posted default to false when they are not passed.
 */
package com.torteria.jobs_domain.list.model

import androidx.annotation.Keep

@Keep
data class JobsItemDetailInformation(
    val identifier: String,
    val counters: JobsItemDetailCounters?,
    val vacancyHashCode: String,
    val jobState: String,
    val externalId: String,
    val active:Boolean = false,
    val alteLioId: String,
    val posted:Boolean = false,
    val companyIdentifier: String,
    val applyUrl: String,
    val name: String,
    val locationString: String,
    val permissions: List<String>,
    val hiringManagersNames: List<String>,
    val recruiterNames: List<String>,
    val jobsSourceStats: JobsSourceStats?,
    val openedPositionsCount: Int,
    val positionsCount: Int,
    val positions: List<JobsPositionsItem>
)
