/*
 * Holds one hiring state that Gson maps from JSON: its label, key and flags, plus its nested steps
 * in children.
 */
package com.torteria.peopleDataV2.model.detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Each element of children is a HiringStepDto, which carries the same required, isEnabled and
 * isSelected flags one level down.
 */
@Keep
data class HiringStateDto(
    @SerializedName("hiringStateLabel") val hiringStateLabel: String,
    @SerializedName("hiringStateKey") val hiringStateKey: String,
    @SerializedName("children") val children: List<HiringStepDto>,
    @SerializedName("required") val required: Boolean,
    @SerializedName("isEnabled") val isEnabled: Boolean,
    @SerializedName("isSelected") val isSelected: Boolean,
)
