package com.torteria.approvalsData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * nextStatus, job and creator have no defaults and are non-null, so they are always required.
 * candidate is nullable with no default. The lists default to empty but may still be null.
 */
@Keep
data class ApprovalResponseDto(
    @c_2("id") val id: String? = "",
    @c_2("creationDate") val creationDate: Long? = 0L,
    @c_2("completionDate") val completionDate: Long? = 0L,
    @c_2("status") val status: String? = "",
    @c_2("kind") val kind: String? = "",
    @c_2("type") val type: String? = "",
    @c_2("nextStatus") val nextStatus: NextStatusDto,
    @c_2("candidate") val candidate: ApprovalCandidateDto?,
    @c_2("job") val job: ApprovalJobDto,
    @c_2("labels") val labels: List<ApprovalLabelDto>? = emptyList(),
    @c_2("approvers") val approvers: List<ApproverDto>? = emptyList(),
    @c_2("creator") val creator: CreatorDto,
    @c_2("comments") val comments: List<ApprovalCommentDto>? = emptyList(),
    @c_2("myStatus") val myStatus: String? = "",
    @c_2("actions") val actions: List<String>? = emptyList(),
    @c_2("showApprovalActions") val showApprovalActions: Boolean? = false
)
