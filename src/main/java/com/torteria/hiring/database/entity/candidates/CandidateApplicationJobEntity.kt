/*
 * Holds the id and name of one job; @Keep stops shrinking tools from removing or renaming it.
 */
package com.torteria.hiring.database.entity.candidates

import androidx.annotation.Keep

@Keep
data class CandidateApplicationJobEntity(
    val xid: String,
    val name: String
)
