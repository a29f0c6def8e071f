/*
 * Holds a job ad parsed from JSON with Gson; each property's key is set by @SerializedName, and
 * sections, language and privacyPolicyUrl are nullable.
 */
package com.torteria.jobs_data.ads.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class JobAdDto(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("sections")
    val sections: SectionsDto?,
    @SerializedName("language")
    val language: String? = "",
    @SerializedName("privacyPolicyUrl")
    val privacyPolicyUrl: String? = ""
)
