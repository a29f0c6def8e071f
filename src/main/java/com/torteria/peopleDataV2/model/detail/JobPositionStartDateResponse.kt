package com.torteria.peopleDataV2.model.detail

import androidx.annotation.Keep
import i9.c_2

@Keep
data class JobPositionStartDateResponse(
    @c_2("targetHiringDate")
    val targetHiringDate: Long?
)
