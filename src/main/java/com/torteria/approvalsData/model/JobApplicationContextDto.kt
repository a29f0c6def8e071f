/*
 * Gson reads a job application's two UUIDs, the candidate name from the key name, and the internal
 * flag.
 */
package com.torteria.approvalsData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The UUIDs have no defaults, so Gson gets no no-argument constructor, and absent keys stay null
 * instead of taking these defaults.
 */
@Keep
data class JobApplicationContextDto(
    @SerializedName("applicationUUID")
    val applicationUUID: String?,
    @SerializedName("candidateUUID")
    val candidateUUID: String?,
    @SerializedName("name")
    var candidateName: String? = "",
    @SerializedName("internal")
    val internal: Boolean? = false
)
