package com.torteria.peopleDataV2.model.list.filter

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep

/**
 * DTO class that represents a candidate filter with its selectable values
 */
data class CandidateV2FilterResponseDto(
    @SerializedName("key")
    val key: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("values")
    val values: List<CandidateV2FilterOptionResponseDto>?,

    @SerializedName("filterType")
    val filterType: String?,

    @SerializedName("apiQueryParam")
    val apiQueryParam: String,
)
