package com.torteria.autocompleteData.model

import androidx.annotation.Keep
import l9.c_2

@Keep
data class EmployeeAutocompleteDto(
    @c_2("id")
    val id: String?,
    @c_2("xid")
    val xid: String?,
    @c_2("first_name")
    val firstName: String?,
    @c_2("last_name")
    val lastName: String?,
    @c_2("email")
    val email: String?,
    @c_2("avatar_url")
    val avatarUrl: String?
)
