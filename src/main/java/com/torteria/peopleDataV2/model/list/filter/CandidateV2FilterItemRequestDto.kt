/*
 * Pairs one filter key with its selected values; CandidateV2FilterRequestDto carries a list of
 * these.
 */
package com.torteria.peopleDataV2.model.list.filter

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CandidateV2FilterItemRequestDto(
    @SerializedName("key")
    val key: String,
    @SerializedName("selectedValues")
    val selectedValues: List<CandidateV2FilterRequestItemValueDto>
)
