package com.torteria.approvalsData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c

/**
 * candidateName is the only mutable field; omitted fields default to "".
 */
@Keep
data class ApprovalCandidateDto(
    @c("candidateName") var candidateName: String? = "",
    @c("candidateHashCode") val candidateHashCode: String? = "",
    @c("avatarUrl") val avatarUrl: String? = "",
    @c("applicationId") val applicationId: String? = ""
)
