/*
 * Converts stored approval entities and their nested records into approvals domain items, with one
 * extension function per record type. toApprovalItem is the entry point: it calls the candidate,
 * job, label, approver, creator and comment mappers on its parts. Each mapper whose record carries
 * an avatar hands it to toAvatarDomain. Apart from the defaulted completion date and the comment
 * ordering in toApprovalItem, the functions copy fields unchanged.
 */
package approval

import com.torteria.approvalsDomain.model.ApprovalCandidateItem
import com.torteria.approvalsDomain.model.ApprovalCommentItem
import com.torteria.approvalsDomain.model.ApprovalItem
import com.torteria.approvalsDomain.model.ApprovalJobItem
import com.torteria.approvalsDomain.model.ApprovalLabelItem
import com.torteria.approvalsDomain.model.ApproverItem
import com.torteria.approvalsDomain.model.CreatorItem
import com.torteria.core_domain.model.SRAvatarDomainModel
import com.torteria.database_hiring.entity.approval.ApprovalApprover
import com.torteria.database_hiring.entity.approval.ApprovalCandidate
import com.torteria.database_hiring.entity.approval.ApprovalComment
import com.torteria.database_hiring.entity.approval.ApprovalCreator
import com.torteria.database_hiring.entity.approval.ApprovalEntity
import com.torteria.database_hiring.entity.approval.ApprovalJob
import com.torteria.database_hiring.entity.approval.ApprovalLabels
import com.torteria.database_hiring.entity.common.AvatarModel

internal fun ApprovalCandidate.toCandidateItem() =
    ApprovalCandidateItem(
        candidateName = candidateName,
        internal = internal,
    )

/**
 * The avatar is converted through toAvatarDomain; the other fields are copied unchanged.
 */
internal fun ApprovalComment.toCommentItem() =
    ApprovalCommentItem(
        text = text,
        employeeId = employeeId,
        creationDate = creationDate,
        avatar = avatar.toAvatarDomain(),
        employeeName = employeeName,
    )

/**
 * Builds the item field by field: a null completionDate becomes 0, a null candidate stays null,
 * and status is passed on as its name. Comments are sorted newest first because the comparator
 * swaps its arguments, so creation dates 100, 300, 200 come out as 300, 200, 100. Labels and
 * approvers keep their stored order.
 */
internal fun ApprovalEntity.toApprovalItem() =
    ApprovalItem(
        id = id,
        creationDate = creationDate,
        completionDate = completionDate ?: 0,
        status = status.name,
        kind = label,
        type = type,
        candidate = candidate?.toCandidateItem(),
        job = approvalJob.toJobItem(),
        labels = labels.map { it.toLabelItem() },
        approvers = approvers.map { it.toApproverItem() },
        creator = creator.toCreatorItem(),
        comments = comments.map { it.toCommentItem() }
            .sortedWith { o1, o2 -> compareValues(o2.creationDate, o1.creationDate) },
        myStatus = myStatus,
        actions = actions,
        jobApplicationHashCode = jobApplicationHashCode,
        showApprovalActions = showApprovalActions,
    )

internal fun ApprovalJob.toJobItem() =
    ApprovalJobItem(
        jobName = jobName,
        jobLocation = jobLocation,
        jobIdentifier = jobIdentifier,
        jobExternalId = jobExternalId,
        jobVacancyHashCode = jobVacancyHashCode,
    )

internal fun ApprovalLabels.toLabelItem() =
    ApprovalLabelItem(
        label = label,
        value = value,
    )

/**
 * decidedBy and the avatar are copied over.
 */
internal fun ApprovalApprover.toApproverItem() =
    ApproverItem(
        employeeId = employeeId,
        employeeName = employeeName,
        avatar = avatar.toAvatarDomain(),
        status = status,
        completionDate = completionDate,
        completionComment = completionComment,
        decidedBy = decidedBy,
    )

internal fun ApprovalCreator.toCreatorItem() =
    CreatorItem(
        employeeId = employeeId,
        avatar = avatar.toAvatarDomain(),
        employeeName = employeeName,
    )

/**
 * Shared by the comment, approver and creator mappers, so a change to the avatar fields affects
 * all three.
 */
internal fun AvatarModel.toAvatarDomain() =
    SRAvatarDomainModel(
        avatarUrl = avatarUrl,
        avatarColor = avatarColor,
        avatarInitials = avatarInitials,
    )
