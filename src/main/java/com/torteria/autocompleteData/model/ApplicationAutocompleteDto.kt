package com.torteria.autocompleteData.model

import androidx.annotation.Keep
import l9.c_2

@Keep
data class ApplicationAutocompleteDto(
    @c_2("avatar_url")
    val avatarUrl: String?,
    @c_2("first_name")
    val firstName: String?,
    @c_2("job_location")
    val jobLocation: String?,
    @c_2("job_name")
    val jobName: String?,
    @c_2("last_name")
    val lastName: String?,
    @c_2("ref_id")
    val refId: String?,
    @c_2("uuid")
    val uuid: String?
)
