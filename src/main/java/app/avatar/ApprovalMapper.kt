/*
 * Converts the approval list response DTOs into the same entity types that the detail mapper
 * fills, with toEntity calling every other mapper. The approach matches the detail mapping:
 * required fields return null, and invalid list items are filtered out. This mapping is more
 * lenient in places. The job is never required, and it always gets an empty vacancy hash code.
 * Candidates are always marked not internal. Approvers carry no completion comment or decider.
 * Avatars are built with AvatarMapper.createAvatarModel from a plain URL.
 */
package app.avatar

import com.torteria.approvalsData.model.ApprovalCandidateDto
import com.torteria.approvalsData.model.ApprovalCommentDto
import com.torteria.approvalsData.model.ApprovalJobDto
import com.torteria.approvalsData.model.ApprovalLabelDto
import com.torteria.approvalsData.model.ApprovalResponseDto
import com.torteria.approvalsData.model.ApproverDto
import com.torteria.approvalsData.model.CreatorDto
import com.torteria.database_hiring.entity.approval.ApprovalApprover
import com.torteria.database_hiring.entity.approval.ApprovalCandidate
import com.torteria.database_hiring.entity.approval.ApprovalComment
import com.torteria.database_hiring.entity.approval.ApprovalCreator
import com.torteria.database_hiring.entity.approval.ApprovalEntity
import com.torteria.database_hiring.entity.approval.ApprovalJob
import com.torteria.database_hiring.entity.approval.ApprovalLabels
import com.torteria.database_hiring.entity.approval.ApprovalStatus

/**
 * The result is null if status, employeeId or employeeName is missing. completionComment and
 * decidedBy are always null because this DTO is not read for them.
 */
fun ApproverDto.toApprover(): ApprovalApprover? {
    return ApprovalApprover(
        status = status ?: return null,
        employeeId = employeeId ?: return null,
        avatar = AvatarMapper.createAvatarModel(
            avatarUrl,
            employeeName,
        ),
        completionDate = completionDate ?: 0,
        employeeName = employeeName ?: return null,
        completionComment = null,
        decidedBy = null,
    )
}

/**
 * candidateHashCode fills the uuid field. The result is null if it or the name is missing.
 */
fun ApprovalCandidateDto.toCandidate(): ApprovalCandidate? {
    return ApprovalCandidate(
        candidateName = candidateName ?: return null,
        uuid = candidateHashCode ?: return null,
        internal = false,
    )
}

fun ApprovalCommentDto.toComment(): ApprovalComment? {
    return ApprovalComment(
        text = text ?: return null,
        employeeId = employeeId ?: return null,
        creationDate = creationDate ?: 0,
        avatar = AvatarMapper.createAvatarModel(
            avatarUrl,
            employeeName,
        ),
        employeeName = employeeName ?: return null,
    )
}

/**
 * This mapper never returns null. Missing id or name fall back to empty strings.
 */
fun CreatorDto.toCreator(): ApprovalCreator {
    return ApprovalCreator(
        employeeId = employeeId ?: "",
        avatar = AvatarMapper.createAvatarModel(
            avatarUrl,
            employeeName,
        ),
        employeeName = employeeName ?: "",
    )
}

/**
 * Every missing field becomes "", so a job object exists even when the DTO carries nothing.
 * jobReference maps to jobIdentifier and jobId maps to jobExternalId.
 */
fun ApprovalJobDto.toJob(): ApprovalJob {
    return ApprovalJob(
        jobName = jobName ?: "",
        jobLocation = jobLocation ?: "",
        jobIdentifier = jobReference ?: "",
        jobExternalId = jobId ?: "",
        jobVacancyHashCode = "",
    )
}

fun ApprovalLabelDto.toLabels(): ApprovalLabels? {
    return ApprovalLabels(
        label = label ?: return null,
        value = value.orEmpty(),
    )
}

/**
 * The result is null only when id or status is missing, and an unknown status string makes valueOf
 * throw. kind fills label, and a null showApprovalActions becomes false. jobApplicationHashCode is
 * read from the candidate's applicationId, so it is "" when there is no candidate.
 */
fun ApprovalResponseDto.toEntity(employeeTenantId: String): ApprovalEntity? {
    return ApprovalEntity(
        id = id ?: return null,
        creationDate = creationDate ?: 0L,
        completionDate = completionDate ?: 0L,
        status = ApprovalStatus.valueOf(status ?: return null),
        label = kind ?: "",
        type = type ?: "",
        myStatus = myStatus ?: "",
        actions = actions ?: emptyList(),
        labels = labels?.mapNotNull { it.toLabels() } ?: emptyList(),
        approvers = approvers?.mapNotNull { it.toApprover() } ?: emptyList(),
        candidate = candidate?.toCandidate(),
        comments = comments?.mapNotNull { it.toComment() } ?: emptyList(),
        approvalJob = job.toJob(),
        creator = creator.toCreator(),
        jobApplicationHashCode = candidate?.applicationId ?: "",
        employeeTenantId = employeeTenantId,
        showApprovalActions = showApprovalActions ?: false,
    )
}
