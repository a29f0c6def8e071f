/*
 * Gson request body that wraps a single EmailObject under the JSON key "email".
 */
package com.torteria.communicationData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MessageRequestDto(
    @SerializedName("email")
    val email: EmailObject
)
