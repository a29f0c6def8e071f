/*
 * Converts the approval detail response DTOs into the database entity types, one extension
 * function per nested object. toDetailEntity is the entry point and calls every other mapper here.
 * Required fields use the `?: return null` pattern inside constructor arguments, so a missing
 * value discards the object being built. Lists use mapNotNull, so one invalid child is dropped
 * while its siblings are kept. A missing job is the exception: it makes the whole entity null.
 * Avatar models come from AvatarMapper.toAvatarModel.
 */
package app.avatar

import com.torteria.approvalsData.model.ApprovalDetailApproverDto
import com.torteria.approvalsData.model.ApprovalDetailCommentDto
import com.torteria.approvalsData.model.ApprovalDetailCreatorDto
import com.torteria.approvalsData.model.ApprovalDetailJobDto
import com.torteria.approvalsData.model.ApprovalDetailLabelDto
import com.torteria.approvalsData.model.ApprovalDetailResponseDto
import com.torteria.approvalsData.model.JobApplicationContextDto
import com.torteria.database_hiring.entity.approval.ApprovalApprover
import com.torteria.database_hiring.entity.approval.ApprovalCandidate
import com.torteria.database_hiring.entity.approval.ApprovalComment
import com.torteria.database_hiring.entity.approval.ApprovalCreator
import com.torteria.database_hiring.entity.approval.ApprovalEntity
import com.torteria.database_hiring.entity.approval.ApprovalJob
import com.torteria.database_hiring.entity.approval.ApprovalLabels
import com.torteria.database_hiring.entity.approval.ApprovalStatus

/**
 * Status, completion date, comment and decider belong to the step rather than the approver DTO, so
 * toDetailEntity passes them in. The result is null if status, employeeId or employeeName is null.
 * A missing completion date becomes 0.
 */
fun ApprovalDetailApproverDto.toDetailApprover(
    status: String?,
    completionDate: Long?,
    completionComment: String?,
    decidedBy: String?,
): ApprovalApprover? {
    return ApprovalApprover(
        status = status ?: return null,
        employeeId = employeeId ?: return null,
        avatar = AvatarMapper.toAvatarModel(avatar, employeeName.orEmpty()),
        completionDate = completionDate ?: 0,
        employeeName = employeeName ?: return null,
        completionComment = completionComment,
        decidedBy = decidedBy,
    )
}

/**
 * The result is null unless both candidateName and candidateUUID are present. A null internal flag
 * is read as false.
 */
fun JobApplicationContextDto.toDetailCandidate(): ApprovalCandidate? {
    return ApprovalCandidate(
        candidateName = candidateName ?: return null,
        uuid = candidateUUID ?: return null,
        internal = internal ?: false,
    )
}

/**
 * Author fields come from the nested author object. A comment with no text, author id or author
 * name is dropped, and a missing creation date becomes 0.
 */
fun ApprovalDetailCommentDto.toDetailComment(): ApprovalComment? {
    return ApprovalComment(
        text = text ?: return null,
        employeeId = author.employeeId ?: return null,
        creationDate = creationDate ?: 0,
        avatar = AvatarMapper.toAvatarModel(author.avatar, author.employeeName),
        employeeName = author.employeeName ?: return null,
    )
}

/**
 * This mapper never returns null: a missing id or name becomes an empty string, so the creator
 * always exists in the entity.
 */
fun ApprovalDetailCreatorDto.toDetailCreator(): ApprovalCreator {
    return ApprovalCreator(
        employeeId = employeeId ?: "",
        avatar = AvatarMapper.toAvatarModel(avatar, employeeName),
        employeeName = employeeName ?: "",
    )
}

/**
 * Name, identifier, external id and vacancy hash code are required and only location is optional.
 * A null result here makes toDetailEntity return null for the whole approval.
 */
fun ApprovalDetailJobDto.toDetailJob(): ApprovalJob? {
    return ApprovalJob(
        jobName = jobName ?: return null,
        jobLocation = jobLocation ?: "",
        jobIdentifier = jobIdentifier ?: return null,
        jobExternalId = jobExternalId ?: return null,
        jobVacancyHashCode = jobVacancyHashCode ?: return null,
    )
}

/**
 * A label with no key is dropped, and a missing value becomes an empty string.
 */
fun ApprovalDetailLabelDto.toDetailLabels(): ApprovalLabels? {
    return ApprovalLabels(
        label = label ?: return null,
        value = value.orEmpty(),
    )
}

/**
 * employeeId is used only to find this employee's step when myStatus is absent, and
 * employeeTenantId is copied straight through. The result is null when id, status or the job is
 * missing. ApprovalStatus.valueOf throws IllegalArgumentException for a status string that matches
 * no constant. For example, with myStatus null and a step whose approver id equals employeeId and
 * whose status is "PENDING", myStatus becomes "PENDING". If that step has no status, it becomes
 * "".
 */
fun ApprovalDetailResponseDto.toDetailEntity(employeeId: String, employeeTenantId: String): ApprovalEntity? {
    return ApprovalEntity(
        id = id ?: return null,
        creationDate = creationDate ?: 0L,
        completionDate = completionDate ?: 0L,
        status = ApprovalStatus.valueOf(status ?: return null),
        label = label ?: "",
        type = type ?: "",
        // Without an explicit status, use the status of the step this employee approves
        myStatus = myStatus
            ?: (steps?.find { it.approver.employeeId == employeeId }?.status)
            ?: "",
        actions = myActions ?: emptyList(),
        labels = labels?.mapNotNull { it.toDetailLabels() } ?: emptyList(),
        approvers = steps?.mapNotNull {
            // A step whose status, approver id or approver name is null yields null here, so
            // mapNotNull drops it from approvers.
            it.approver.toDetailApprover(
                it.status,
                it.completionDate,
                it.completionComment,
                it.decidedBy
            )
        } ?: emptyList(),
        candidate = approvalContext.jobApplication?.toDetailCandidate(),
        comments = comments?.mapNotNull { it.toDetailComment() } ?: emptyList(),
        approvalJob = approvalContext.approvalJob?.toDetailJob() ?: return null,
        creator = creator.toDetailCreator(),
        jobApplicationHashCode = approvalContext.jobApplication?.applicationUUID ?: "",
        employeeTenantId = employeeTenantId,
        showApprovalActions = showApprovalActions,
    )
}
