package com.torteria.autocompleteData.model

import androidx.annotation.Keep
import l9.c_2

@Keep
data class JobAutocompleteDto(
    @c_2("identifier")
    val identifier: String?,
    @c_2("location")
    val location: String?,
    @c_2("name")
    val name: String?,
    @c_2("state")
    val state: String?,
    @c_2("xid")
    val xid: String?
)
