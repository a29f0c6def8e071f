/*
 * Maps one application-detail JSON response through Gson: the selected application id, the
 * candidate profile, and lists of badges, attachments, applications, hiring states, actions and
 * translation labels, each bound to its key by @SerializedName.
 */
package com.torteria.peopleDataV2.model.detail

import androidx.annotation.Keep
import com.torteria.peopleDataV2.model.CandidateTagDto
import com.google.gson.annotations.SerializedName

@Keep
data class ApplicationDetailsResponseDto(
    @SerializedName("selectedJobApplicationId")
    val selectedJobApplicationId: String,
    @SerializedName("profile")
    val profile: CandidateDetailProfileDto,
    @SerializedName("badges")
    val badges: List<CandidateTagDto>,
    @SerializedName("attachments")
    val attachments: List<AttachmentDto>,
    @SerializedName("jobApplications")
    val jobApplications: List<JobApplicationDto>,
    @SerializedName("alteLio")
    val alteLio: List<HiringStateDto>,
    @SerializedName("navigateActions")
    val navigateActions: List<NavigateActionDto>,
    @SerializedName("actions")
    val actions: List<CandidateActionDto>,
    @SerializedName("approvalActions")
    val approvalActionDtos: List<ApprovalActionDto>,
    @SerializedName("labels")
    val labels: List<TranslationLabelDto>,
)
