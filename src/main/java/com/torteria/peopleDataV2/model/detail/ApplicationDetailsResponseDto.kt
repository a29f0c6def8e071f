package com.torteria.peopleDataV2.model.detail

import androidx.annotation.Keep
import com.torteria.peopleDataV2.model.CandidateTagDto
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class ApplicationDetailsResponseDto(
    @c_2("selectedJobApplicationId")
    val selectedJobApplicationId: String,
    @c_2("profile")
    val profile: CandidateDetailProfileDto,
    @c_2("badges")
    val badges: List<CandidateTagDto>,
    @c_2("attachments")
    val attachments: List<AttachmentDto>,
    @c_2("jobApplications")
    val jobApplications: List<JobApplicationDto>,
    @c_2("alteLio")
    val alteLio: List<HiringStateDto>,
    @c_2("navigateActions")
    val navigateActions: List<NavigateActionDto>,
    @c_2("actions")
    val actions: List<CandidateActionDto>,
    @c_2("approvalActions")
    val approvalActionDtos: List<ApprovalActionDto>,
    @c_2("labels")
    val labels: List<TranslationLabelDto>,
)
