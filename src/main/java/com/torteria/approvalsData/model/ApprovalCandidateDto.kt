/*
 * Gson model of an approvals candidate; every field defaults to an empty string, and only
 * candidateName can be reassigned.
 */
package com.torteria.approvalsData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApprovalCandidateDto(
    @SerializedName("candidateName") var candidateName: String? = "",
    @SerializedName("candidateHashCode") val candidateHashCode: String? = "",
    @SerializedName("avatarUrl") val avatarUrl: String? = "",
    @SerializedName("applicationId") val applicationId: String? = ""
)
