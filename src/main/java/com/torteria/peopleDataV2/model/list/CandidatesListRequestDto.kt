/*
 * Gson model of a candidate list request: the filters to apply, plus a nextChunkId and a keyword,
 * both of which may be null.
 */
package com.torteria.peopleDataV2.model.list

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CandidatesListRequestDto(
    @SerializedName("filters")
    val filters: List<CandidateListFilterRequestItemDto>,
    @SerializedName("nextChunkId")
    val nextChunkId: String?,
    @SerializedName("keyword")
    val keyword: String?
)
