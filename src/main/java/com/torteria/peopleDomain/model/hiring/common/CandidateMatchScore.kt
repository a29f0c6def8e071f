/*
 * Bundles a match score's label, value, colour strings and stroke offset for display.
 */
package com.torteria.peopleDomain.model.hiring.common

import androidx.annotation.Keep

@Keep
data class CandidateMatchScore(
    val label: String,
    val labelColor: String,
    val strokeColor: String,
    val strokeOffset: Int,
    val value: String,
    val valueColor: String
)
