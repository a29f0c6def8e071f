package com.torteria.dravotiaData.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * value is a non-null Int with no default, unlike its nullable siblings.
 */
@Keep
data class RatingCriteriaItemDto(
    @c_2("name")
    val name: String?,
    @c_2("value")
    val value: Int,
    @c_2("comment")
    val comment: String?
)
