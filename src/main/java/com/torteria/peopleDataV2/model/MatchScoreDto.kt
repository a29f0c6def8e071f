/*
 * Describes how a match score is drawn: label and value texts, each with its own color string,
 * plus a stroke color and an integer offset.
 */
package com.torteria.peopleDataV2.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MatchScoreDto(
    @SerializedName("label")
    val label: String,
    @SerializedName("labelColor")
    val labelColor: String,
    @SerializedName("strokeOffset")
    val strokeOffset: Int,
    @SerializedName("strokeColor")
    val strokeColor: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("valueColor")
    val valueColor: String
)
