/*
 * Holds a creator's employee id, avatar URL and name; each is nullable and defaults to empty.
 */
package com.torteria.hiring.data.model.approvals

import androidx.annotation.Keep
import l8.c_2

@Keep
data class CreatorDto(
  @c_2("employeeId") val employeeId: String? = "",
  @c_2("avatarUrl") val avatarUrl: String? = "",
  @c_2("employeeName") val employeeName: String? = ""
)
