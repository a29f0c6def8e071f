/*
 * Holds the details of one job as Gson reads them from JSON, with each property bound to its JSON
 * key through @SerializedName.
 */
package com.torteria.jobs_data.list.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class JobsDetailResponseDto(
    @SerializedName("externalId")
    val externalId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("vacancyHashCode")
    val vacancyHashCode: String,
    @SerializedName("active")
    val active: Boolean? = false,
    @SerializedName("posted")
    val posted: Boolean? = false,
    @SerializedName("state")
    val jobState: String? = "",
    @SerializedName("identifier")
    val identifier: String? = "",
    @SerializedName("alteLioId")
    val alteLioId: String? = "",
    @SerializedName("locationString")
    val locationString: String? = "",
    @SerializedName("alteLio")
    val alteLio: JobAlteLioDto,
    @SerializedName("applyUrl")
    val applyUrl: String? = "",
    @SerializedName("counters")
    val counters: JobItemDetailCountersDto,
    @SerializedName("hiringManagersNames")
    val hiringManagersNames: List<String>?,
    @SerializedName("recruitersNames")
    val recruitersNames: List<String>?,
    @SerializedName("positionsCount")
    val positionsCount: Int?,
    @SerializedName("openedPositionsCount")
    val openedPositionsCount: Int?,
    @SerializedName("positions")
    val jobPositionsDto: List<JobPositionsDto>?,
    @SerializedName("sourcingStats")
    val sourcingState: JobSourcingStatsDto,
    @SerializedName("_permissions")
    val permissions: List<String>?
)
