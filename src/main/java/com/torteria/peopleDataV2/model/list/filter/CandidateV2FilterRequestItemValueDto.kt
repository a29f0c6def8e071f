/*
 * Holds one selected filter value: its key plus a payload map whose keys and values are strings.
 */
package com.torteria.peopleDataV2.model.list.filter

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CandidateV2FilterRequestItemValueDto(
    @SerializedName("key")
    val key: String,
    @SerializedName("payload")
    val payload: Map<String, String>
)
