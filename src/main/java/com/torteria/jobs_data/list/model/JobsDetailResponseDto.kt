package com.torteria.jobs_data.list.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class JobsDetailResponseDto(
    @c_2("externalId")
    val externalId: String,
    @c_2("name")
    val name: String,
    @c_2("vacancyHashCode")
    val vacancyHashCode: String,
    @c_2("active")
    val active: Boolean? = false,
    @c_2("posted")
    val posted: Boolean? = false,
    @c_2("state")
    val jobState: String? = "",
    @c_2("identifier")
    val identifier: String? = "",
    @c_2("alteLioId")
    val alteLioId: String? = "",
    @c_2("locationString")
    val locationString: String? = "",
    @c_2("alteLio")
    val alteLio: JobAlteLioDto,
    @c_2("applyUrl")
    val applyUrl: String? = "",
    @c_2("counters")
    val counters: JobItemDetailCountersDto,
    @c_2("hiringManagersNames")
    val hiringManagersNames: List<String>?,
    @c_2("recruitersNames")
    val recruitersNames: List<String>?,
    @c_2("positionsCount")
    val positionsCount: Int?,
    @c_2("openedPositionsCount")
    val openedPositionsCount: Int?,
    @c_2("positions")
    val jobPositionsDto: List<JobPositionsDto>?,
    @c_2("sourcingStats")
    val sourcingState: JobSourcingStatsDto,
    @c_2("_permissions")
    val permissions: List<String>?
)
