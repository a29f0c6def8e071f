/*
 * Gson fills count from the JSON "count" field, and @Keep keeps the class through code shrinking.
 */
package com.torteria.bellData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationCountResponseDto(
    @SerializedName("count") val count: Int
)
