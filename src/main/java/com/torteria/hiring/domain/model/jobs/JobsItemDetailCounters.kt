/*
 * Holds nine integer tallies, one per candidate state, for a job; JobsItemDetailInformation
 * carries it as a nullable field.
 */
package com.torteria.hiring.domain.model.jobs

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
