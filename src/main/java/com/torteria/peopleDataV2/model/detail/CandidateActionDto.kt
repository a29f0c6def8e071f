package com.torteria.peopleDataV2.model.detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Enabled and visible are separate flags; position is not range-checked.
 */
@Keep
data class CandidateActionDto(
    @c_2("actionId") val actionId: String,
    @c_2("actionLabel") val actionLabel: String,
    @c_2("isEnabled") val isEnabled: Boolean,
    @c_2("visible") val visible: Boolean,
    @c_2("position") val position: Int
)
