package com.torteria.peopleDataV2.model.list

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * filters must always be present, though the list may be empty. nextChunkId and keyword may be
 * null.
 */
@Keep
data class CandidatesListRequestDto(
    @c_2("filters")
    val filters: List<CandidateListFilterRequestItemDto>,
    @c_2("nextChunkId")
    val nextChunkId: String?,
    @c_2("keyword")
    val keyword: String?
)
