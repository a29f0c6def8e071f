/*
 * Groups nine integer counters, one per named state, as a plain value type with no parceling or
 * logic.
 */
package com.torteria.jobs_domain.list.model

import androidx.annotation.Keep

@Keep
data class JobsItemDetailCounters(
    val interviewState: Int,
    val withdrawnByApplicantState: Int,
    val newState: Int,
    val inProgressState: Int,
    val offerState: Int,
    val hiredState: Int,
    val leadState: Int,
    val refusedByCompanyState: Int,
    val transferredState: Int
)
