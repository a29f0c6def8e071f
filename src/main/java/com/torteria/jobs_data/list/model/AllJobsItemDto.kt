package com.torteria.jobs_data.list.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Only counts has no default, so constructing this always needs a CountsDto; every other field
 * falls back to empty, false or zero.
 */
@Keep
data class AllJobsItemDto(
    @c_2("externalId")
    val externalId: String = "",

    @c_2("name")
    val name: String = "",

    @c_2("location")
    val location: String = "",

    @c_2("state")
    val state: String = "",

    @c_2("active")
    val active: Boolean = false,

    @c_2("posted")
    val posted: Boolean = false,

    @c_2("counts")
    val counts: CountsDto,

    @c_2("identifier")
    val identifier: String = "",

    @c_2("modifiedDate")
    val modifiedDate: Long = 0L,

    @c_2("hiringManagersNames")
    val hiringManagersNames: List<String> = emptyList(),

    @c_2("recruitersNames")
    val recruitersNames: List<String> = emptyList()
)
