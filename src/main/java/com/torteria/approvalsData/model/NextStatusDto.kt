package com.torteria.approvalsData.model

import androidx.annotation.Keep
import l9.c_2

@Keep
data class NextStatusDto(
    @c_2("approve")
    val approve: String?="",
    @c_2("reject")
    val reject: String?=""
)
