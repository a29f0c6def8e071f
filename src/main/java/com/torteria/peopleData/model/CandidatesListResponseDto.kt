/*
 * Wraps a candidate list response that Gson reads: the candidates, their links and a total count.
 */
package com.torteria.peopleData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class CandidatesListResponseDto(
    @SerializedName("candidates")
    val candidates: List<CandidatesItemDto>?,
    @SerializedName("_links")
    val links: LinksDto,
    @SerializedName("total_count")
    val totalCount: Int = 0
)
