/*
 * Maps the tagTitle, tagChipColor and tagTextColor JSON keys to shorter names for a tag chip.
 */
package com.torteria.peopleDataV2.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CandidateTagDto (
    @SerializedName("tagChipColor")
    val chipColor: String,
    @SerializedName("tagTextColor")
    val textColor: String,
    @SerializedName("tagTitle")
    val title: String
)
