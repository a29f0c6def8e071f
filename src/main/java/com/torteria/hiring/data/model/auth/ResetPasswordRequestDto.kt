/*
 * Wraps one required email string for a password reset request.
 */
package com.torteria.hiring.data.model.auth

import androidx.annotation.Keep
import l8.c_2

@Keep
data class ResetPasswordRequestDto(
  @c_2("email") val email: String
)
