package com.torteria.approvalsData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class NextStatusDto(
    @c_2("approve")
    val approve: String?="",
    @c_2("reject")
    val reject: String?=""
)
