/*
 * One entry of a story's entities list: a type, a label, an integer range, and a hash read from
 * either a hash or an href key.
 */
package com.torteria.dravotiaData.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StoryUsersDto(
    @SerializedName("type")
    val type: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("hash", alternate = ["href"])
    val hash: String?,
    @SerializedName("range")
    val range: List<Int>
)
