/*
 * Maps three upper-case JSON keys to string lists, one per stage.
 */
package com.torteria.jobs_data.list.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * None of the three lists has a default, so each must be passed.
 */
@Keep
data class JobAlteLioDto(

    @SerializedName("IN_PROGRESS")
    val inProgress: List<String>,

    @SerializedName("INTERVIEW")
    val interview: List<String>,

    @SerializedName("OFFER")
    val offered: List<String>
)
