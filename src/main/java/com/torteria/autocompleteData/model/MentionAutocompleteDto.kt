/*
 * Gson parses a mention search response into these two lists. Either list is null when its key is
 * absent.
 */
package com.torteria.autocompleteData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MentionAutocompleteDto(
    @SerializedName("employees")
    val employees: List<EmployeeAutocompleteDto>?,
    @SerializedName("jobs")
    val jobs: List<JobAutocompleteDto>?
)
