package com.torteria.peopleDataV2.model.detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class JobPositionStartDateResponse(
    @c_2("targetHiringDate")
    val targetHiringDate: Long?
)
