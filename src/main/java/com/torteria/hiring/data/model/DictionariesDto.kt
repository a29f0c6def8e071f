/*
 * Gson model holding the rejection dictionary entry under the rejection key.
 */
package com.torteria.hiring.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DictionariesDto(
    @SerializedName("rejection") val rejection: RejectionDto
)
