/*
 * Pairs a nullable label with a nullable value, both empty by default.
 */
package com.torteria.hiring.data.model.approvals

import androidx.annotation.Keep
import l8.c_2

@Keep
data class ApprovalLabelDto(
    @c_2("label") val label: String? = "",
    @c_2("value") val value: String? = ""
)
