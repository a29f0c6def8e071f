/*
 * Groups aggregation strings with CandidateV2FilterItemRequestDto entries, each pairing a filter
 * key with its selected values.
 */
package com.torteria.peopleDataV2.model.list.filter

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CandidateV2FilterRequestDto(
    @SerializedName("aggregation")
    val aggregation: List<String>,
    @SerializedName("filters")
    val filters: List<CandidateV2FilterItemRequestDto>
)
