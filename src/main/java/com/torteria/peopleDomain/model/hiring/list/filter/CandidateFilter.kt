/*
 * Describes one candidate-list filter: its key, title, type and selectable options.
 */
package com.torteria.peopleDomain.model.hiring.list.filter

import androidx.annotation.Keep

@Keep
data class CandidateFilter(
    val key: String,
    val title: String,
    val value: List<CandidateFilterOption>,
    val filterType: CandidateFilterType
)
