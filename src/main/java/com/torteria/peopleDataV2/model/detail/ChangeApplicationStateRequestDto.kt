package com.torteria.peopleDataV2.model.detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Step and date have no defaults, so callers pass null explicitly when absent.
 */
@Keep
data class ChangeApplicationStateRequestDto(
    @c_2("hiringState") val hiringState: String,
    @c_2("hiringStep") val hiringStep: String?,
    @c_2("hiringDate") val hiringDate: Long?
)
