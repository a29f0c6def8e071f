/*
 * Holds one step from a HiringStateDto's children list, mapped from JSON by Gson through the
 * @SerializedName keys.
 */
package com.torteria.peopleDataV2.model.detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HiringStepDto(
    @SerializedName("hiringStepLabel") val hiringStepLabel: String,
    @SerializedName("hiringStepKey") val hiringStepKey: String,
    @SerializedName("required") val required: Boolean,
    @SerializedName("isEnabled") val isEnabled: Boolean,
    @SerializedName("isSelected") val isSelected: Boolean,
)
