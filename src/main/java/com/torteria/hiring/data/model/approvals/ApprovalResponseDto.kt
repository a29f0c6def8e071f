/*
 * Describes one approval: its identifiers, status, dates, job, candidate, the people involved,
 * labels, comments and allowed actions, built from the other approval types; scalar and list
 * fields are nullable, with empty, zero or false defaults.
 */
package com.torteria.hiring.data.model.approvals

import androidx.annotation.Keep
import l8.c_2

@Keep
data class ApprovalResponseDto(
    @c_2("id") val id: String? = "",
    @c_2("creationDate") val creationDate: Long? = 0,
    @c_2("completionDate") val completionDate: Long? = 0,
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
    @c_2("showApprovalActions") val showApprovalActions: Boolean? = false,
)
