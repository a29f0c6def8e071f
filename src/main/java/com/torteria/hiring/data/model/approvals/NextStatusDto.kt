/*
 * Pairs two nullable strings, one for approve and one for reject.
 */
package com.torteria.hiring.data.model.approvals

import androidx.annotation.Keep
import l8.c_2

@Keep
data class NextStatusDto(
  @c_2("approve") val approve: String? = "",
  @c_2("reject") val reject: String? = ""
)
