/*
 * Pairs a job's xid with its name as one immutable value.
 */
package com.torteria.database_hiring.entity.applications

import androidx.annotation.Keep

@Keep
data class CandidateApplicationJobEntity(
    val xid: String,
    val name: String
)
