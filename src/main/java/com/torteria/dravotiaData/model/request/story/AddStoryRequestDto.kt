/*
 * Request body that sends one string under the "content" key.
 */
package com.torteria.dravotiaData.model.request.story

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddStoryRequestDto(
    @SerializedName("content")
    val content: String,
)
