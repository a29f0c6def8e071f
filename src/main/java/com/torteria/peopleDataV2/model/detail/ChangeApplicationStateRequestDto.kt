/*
 * Request body for changing an application's hiring state, where the hiring step and the Long
 * hiring date may be null.
 */
package com.torteria.peopleDataV2.model.detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChangeApplicationStateRequestDto(
    @SerializedName("hiringState") val hiringState: String,
    @SerializedName("hiringStep") val hiringStep: String?,
    @SerializedName("hiringDate") val hiringDate: Long?
)
