package com.torteria.dravotiaData.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * hash also reads an href key; range is a non-null list of Ints.
 */
@Keep
data class StoryUsersDto(
    @c_2("type")
    val type: String?,
    @c_2("label")
    val label: String?,
    @c_2("hash", alternate = ["href"])
    val hash: String?,
    @c_2("range")
    val range: List<Int>
)
