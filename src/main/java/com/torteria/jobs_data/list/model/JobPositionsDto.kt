/*
 * Maps one job position from JSON: a String id and a Long target hiring date.
 */
package com.torteria.jobs_data.list.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class JobPositionsDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("targetHiringDate")
    val targetHiringDate: Long
)
