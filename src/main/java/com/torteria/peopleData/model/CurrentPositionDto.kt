/*
 * Carries current employer and position parsed from JSON; either may be absent, leaving null.
 */
package com.torteria.peopleData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CurrentPositionDto(
    @SerializedName("employer")
    val employer: String?,
    @SerializedName("position")
    val position: String?
)
