/*
 * Wraps one non-null comment string, which has no default and must be supplied.
 */
package com.torteria.hiring.data.model.approvals.request

import androidx.annotation.Keep
import l8.c_2

@Keep
data class AddApprovalCommentRequestDto(
  @c_2("comment") val comment: String
)
