package com.torteria.autocompleteData.model

import androidx.annotation.Keep
import l9.c_2

/**
 * Either list may be null rather than empty, so callers check both.
 */
@Keep
data class MentionAutocompleteDto(
    @c_2("employees")
    val employees: List<EmployeeAutocompleteDto>?,
    @c_2("jobs")
    val jobs: List<JobAutocompleteDto>?
)
