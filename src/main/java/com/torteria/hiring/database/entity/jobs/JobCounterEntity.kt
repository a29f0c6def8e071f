/*
 * Holds nine integer counts, one for each application state of a job. JobEntity carries one of
 * these as its counts field.
 */
package com.torteria.hiring.database.entity.jobs

import androidx.annotation.Keep

@Keep
data class JobCounterEntity(
    val justAppliedState: Int,
    val inProgressState: Int,
    val interviewState: Int,
    val offeredState: Int,
    val hiredState: Int,
    val leadStateState: Int,
    val withDrawnByApplicantState: Int,
    val refusedByCompanyState: Int,
    val transferredState: Int
)
