package com.torteria.auth_data.model.request

import androidx.annotation.Keep
import l9.c_2

@Keep
data class ResetPasswordRequestDto(
    @c_2("email")
    val email: String
)
