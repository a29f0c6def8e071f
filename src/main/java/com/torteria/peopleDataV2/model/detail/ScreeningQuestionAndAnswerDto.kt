/*
 * Pairs a screening question's label with its answer, and the answer may be null when the JSON has
 * none.
 */
package com.torteria.peopleDataV2.model.detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ScreeningQuestionAndAnswerDto(
    @SerializedName("label") val label: String,
    @SerializedName("value") val value: String?,
)
