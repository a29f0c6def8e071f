/*
 * Holds one candidate action as Gson reads it from JSON, with each key mapped through
 * @SerializedName to the property of the same name.
 */
package com.torteria.peopleDataV2.model.detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CandidateActionDto(
    @SerializedName("actionId") val actionId: String,
    @SerializedName("actionLabel") val actionLabel: String,
    @SerializedName("isEnabled") val isEnabled: Boolean,
    @SerializedName("visible") val visible: Boolean,
    @SerializedName("position") val position: Int
)
