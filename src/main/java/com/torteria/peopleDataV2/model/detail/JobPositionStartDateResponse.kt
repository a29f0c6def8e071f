/*
 * Holds the JSON field targetHiringDate as a nullable Long, which Gson leaves null when the field
 * is absent.
 */
package com.torteria.peopleDataV2.model.detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class JobPositionStartDateResponse(
    @SerializedName("targetHiringDate")
    val targetHiringDate: Long?
)
