/*
 * Describes one navigation action as Gson reads it from JSON: its id, label, count, flags and
 * position.
 */
package com.torteria.peopleDataV2.model.detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Whether the count is shown is a separate flag, shouldShowCount, so a count of 0 can still be
 * displayed.
 */
@Keep
data class NavigateActionDto(
    @SerializedName("actionId") val actionId: String,
    @SerializedName("actionLabel") val actionLabel: String,
    @SerializedName("count") val count: Int,
    @SerializedName("shouldShowCount") val shouldShowCount: Boolean,
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("visible") val visible: Boolean,
    @SerializedName("position") val position: Int,
)
