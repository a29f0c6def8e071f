package com.torteria.auth_data.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class ResetPasswordRequestDto(
    @c_2("email")
    val email: String
)
