/*
 * One choice within a filter, with its candidate count, selection flag and extra request values.
 */
package com.torteria.peopleDomain.model.hiring.list.filter

import androidx.annotation.Keep

@Keep
data class CandidateFilterOption(
    val key: String,
    val name: String,
    val candidateCount: Int,
    val selected: Boolean,
    val mandatoryRequestValues: Map<String, String>
)
