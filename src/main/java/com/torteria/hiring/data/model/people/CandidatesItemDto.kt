/*
 * Holds one candidate from a people list, with names, email, avatar, current job, links and
 * applications; the internal-application flag defaults to false and the count defaults to zero.
 */
package com.torteria.hiring.data.model.people

import androidx.annotation.Keep

import l8.c_2

/**
 * Names, uuid and the applications list may be null.
 */
@Keep
data class CandidatesItemDto(

    @c_2("email_address")
    val emailAddress: String,

    @c_2("avatar_url")
    val avatarUrl: String,

    @c_2("_links")
    val Links: LinksDto,

    @c_2("has_any_internal_application")
    val hasAnyInternalApplication: Boolean = false,

    @c_2("current_position")
    val currentPosition: CurrentPositionDto,

    @c_2("last_name")
    val lastName: String?,

    @c_2("applications_count")
    val applicationsCount: Int = 0,

    @c_2("uuid")
    val uuid: String?,

    @c_2("first_name")
    val firstName: String?,
    @c_2("applications")
    val applications: List<ApplicationsItemDto>?
)
