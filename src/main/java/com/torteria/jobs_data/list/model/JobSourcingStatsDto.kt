/*
 * Holds a job's sourcing statistics parsed from JSON: days open, total candidates and total spent,
 * all plain Ints.
 */
package com.torteria.jobs_data.list.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class JobSourcingStatsDto(
    @SerializedName("daysOpen")
    val daysOpen: Int,
    @SerializedName("candidatesTotal")
    val candidatesTotal: Int,
    @SerializedName("totalSpent")
    val totalSpent: Int
)
