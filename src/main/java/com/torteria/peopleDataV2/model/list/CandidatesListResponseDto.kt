/*
 * Holds a candidate list response; every field is nullable, so any JSON key may be absent.
 */
package com.torteria.peopleDataV2.model.list

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CandidatesListResponseDto(
    @SerializedName("content")
    val content: List<ContentItemDto>?,

    @SerializedName("limit")
    val limit: Int?,

    @SerializedName("nextChunkId")
    val nextChunkId: String?,

    @SerializedName("totalFound")
    val totalFound: Int?,

    @SerializedName("totalFoundLabel")
    val totalFoundLabel: String?
)
