/*
 * Holds one Int count per hiring state for a job. JobEntity carries it as its counts field.
 */
package com.torteria.database_hiring.entity.jobs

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
