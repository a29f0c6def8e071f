/*
 * One named rating score with an optional remark; an absent value key leaves value at 0, since it
 * is a primitive Int.
 */
package com.torteria.dravotiaData.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RatingCriteriaItemDto(
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: Int,
    @SerializedName("comment")
    val comment: String?
)
