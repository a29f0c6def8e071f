/*
 * Describes one filter option with display text, count and selection state; mandatoryRequestValues
 * is a string map, shaped like the payload of CandidateV2FilterRequestItemValueDto.
 */
package com.torteria.peopleDataV2.model.list.filter

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CandidateV2FilterOptionResponseDto(
    @SerializedName("key")
    val key: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("count")
    val count: Int?,
    @SerializedName("isSelected")
    val isSelected: Boolean?,
    @SerializedName("mandatoryRequestValues")
    val mandatoryRequestValues: Map<String, String>
)
