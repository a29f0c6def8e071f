/*
 * Gson reads two status strings from the approve and reject keys, and absent keys keep the
 * empty-string defaults.
 */
package com.torteria.approvalsData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NextStatusDto(
    @SerializedName("approve")
    val approve: String?="",
    @SerializedName("reject")
    val reject: String?=""
)
