/*
 * Request body with one email field, serialized by Gson under the key "email".
 */
package com.torteria.auth_data.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResetPasswordRequestDto(
    @SerializedName("email")
    val email: String
)
