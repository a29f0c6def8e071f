/*
 * Pairs an application status label with a separate string key for choosing its image.
 */
package com.torteria.peopleDataV2.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApplicationStatusDto(
    @SerializedName("statusLabel")
    val statusLabel: String,
    @SerializedName("statusKeyForImage")
    val statusKeyForImage: String
)
