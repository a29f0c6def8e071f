/*
 * Wraps a response's filter list, which is null when the JSON omits it.
 */
package com.torteria.peopleDataV2.model.list.filter

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CandidateV2FilterListResponseDto(
    @SerializedName("filters")
    val filters: List<CandidateV2FilterResponseDto>?
)
