/*
 * Holds application and candidate UUIDs without defaults, a reassignable candidate name and an
 * internal flag.
 */
package com.torteria.hiring.data.model.approvals

import androidx.annotation.Keep
import l8.c_2

@Keep
data class JobApplicationContextDto(
  @c_2("applicationUUID") val applicationUUID: String?,
  @c_2("candidateUUID") val candidateUUID: String?,
  @c_2("name") var candidateName: String? = "",
  @c_2("internal") val internal: Boolean? = false
)
