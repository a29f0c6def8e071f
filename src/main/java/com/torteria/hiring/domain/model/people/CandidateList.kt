/*
 * Holds one page of mixed list items plus the next page string; isLocalContent defaults to false.
 */
package com.torteria.hiring.domain.model.people

import androidx.annotation.Keep

import listitem.HireLoopListItem

@Keep
data class CandidateList(
    val nextPage: String,
    val candidateList: List<HireLoopListItem>,
    val isLocalContent: Boolean = false
)
