/*
 * Describes an approval's candidate, which Gson fills from same-named JSON keys.
 */
package com.torteria.hiring.data.model.approvals

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Absent keys keep the empty defaults, and only candidateName can be reassigned.
 */
@Keep
data class ApprovalCandidateDto(
    @SerializedName("candidateName")
    var candidateName: String? = "",
    @SerializedName("candidateHashCode")
    val candidateHashCode: String? = "",
    @SerializedName("avatarUrl")
    val avatarUrl: String? = "",
    @SerializedName("applicationId")
    val applicationId: String? = ""
    )
