/*
 * Maps a label id to its translated text, as Gson reads the pair from JSON.
 */
package com.torteria.peopleDataV2.model.detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TranslationLabelDto(
    @SerializedName("labelId") val labelId: String,
    @SerializedName("labelValue") val labelValue: String,
)
