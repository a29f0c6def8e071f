/*
 * Wraps the JSON rejection object, which is deserialized into a nested RejectionDto.
 */
package com.torteria.auth_data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DictionariesDto(
    @SerializedName("rejection") val rejection: RejectionDto
)
