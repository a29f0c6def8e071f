/*
 * Pairs a status key with its label and an optional hiring display label.
 */
package com.torteria.peopleDomain.model.hiring.common

import androidx.annotation.Keep

@Keep
data class CandidateApplicationStatusItem(
    val statusKeyForImage: CandidateApplicationStatus?,
    val statusLabel: String,
    val hiringStatusDisplayLabel: String?
)
