/*
 * One page of candidate list entries with the next page value; isLocalContent defaults to false,
 * pageLabel to null.
 */
package com.torteria.peopleDomain.model.hiring.list

import androidx.annotation.Keep
import app.core.defaults.CandidateListEntry

@Keep
data class CandidateList(
    val nextPage: String,
    val candidateList: List<CandidateListEntry>,
    val isLocalContent: Boolean = false,
    val pageLabel: String? = null,
)
