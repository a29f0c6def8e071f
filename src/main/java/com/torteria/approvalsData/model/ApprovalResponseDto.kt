/*
 * Models one approval as the server sends it, linking its job, candidate, creator, approvers,
 * labels and comments with the current user's status and allowed actions. Gson fills it by the
 * serialized names.
 */
package com.torteria.approvalsData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * nextStatus, candidate, job and creator have no defaults, so no no-arg constructor exists and
 * Gson creates the object without one; missing keys then stay null instead of taking their Kotlin
 * defaults.
 */
@Keep
data class ApprovalResponseDto(
    @SerializedName("id") val id: String? = "",
    @SerializedName("creationDate") val creationDate: Long? = 0L,
    @SerializedName("completionDate") val completionDate: Long? = 0L,
    @SerializedName("status") val status: String? = "",
    @SerializedName("kind") val kind: String? = "",
    @SerializedName("type") val type: String? = "",
    @SerializedName("nextStatus") val nextStatus: NextStatusDto,
    @SerializedName("candidate") val candidate: ApprovalCandidateDto?,
    @SerializedName("job") val job: ApprovalJobDto,
    @SerializedName("labels") val labels: List<ApprovalLabelDto>? = emptyList(),
    @SerializedName("approvers") val approvers: List<ApproverDto>? = emptyList(),
    @SerializedName("creator") val creator: CreatorDto,
    @SerializedName("comments") val comments: List<ApprovalCommentDto>? = emptyList(),
    @SerializedName("myStatus") val myStatus: String? = "",
    @SerializedName("actions") val actions: List<String>? = emptyList(),
    @SerializedName("showApprovalActions") val showApprovalActions: Boolean? = false
)
