/*
 * Response whose only payload is the string under the JSON key data.
 */
package com.torteria.auth_data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MagicCodeResponseDto(
    @SerializedName("data") val data: String
)
