/*
 * Holds one application suggestion as Gson reads it, mapping snake_case JSON keys such as
 * first_name onto camelCase properties. Every field is nullable, so a missing key leaves null.
 */
package com.torteria.autocompleteData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApplicationAutocompleteDto(
    @SerializedName("avatar_url")
    val avatarUrl: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("job_location")
    val jobLocation: String?,
    @SerializedName("job_name")
    val jobName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("ref_id")
    val refId: String?,
    @SerializedName("uuid")
    val uuid: String?
)
