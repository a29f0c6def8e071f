/*
 * Maps stored candidate entities, together with their applications, into list items for the domain
 * layer. toCandidateItem is the entry point: it calls the application, company and badge mappers
 * in this file for each part of the candidate.
 */
package app.people.mapping

import app.position.CurrentPositionItem
import com.torteria.core_domain.model.SRAvatarDomainModel
import com.torteria.database_hiring.entity.applications.CandidateApplicationEntity
import com.torteria.database_hiring.entity.candidates.CandidateBadgeEntity
import com.torteria.database_hiring.entity.candidates.CandidateCurrentCompanyEntity
import com.torteria.database_hiring.entity.candidates.CandidateWithApplicationEntity
import com.torteria.peopleDomain.model.hiring.list.CandidateApplicationItem
import com.torteria.peopleDomain.model.hiring.list.CandidateItem
import com.torteria.peopleDomain.model.hiring.list.CandidateItemBadge

/**
 * The match score, activity label and status are always null here, whatever the entity holds.
 */
fun CandidateApplicationEntity.toCandidateApplicationItem(): CandidateApplicationItem {
    return CandidateApplicationItem(
        uuid = this.uuid,
        rating = this.ratings,
        candidateMatchScore = null,
        activityLabel = null,
        jobTitle = this.job?.name ?: "",
        statusItem = null,
    )
}

/**
 * Null first or last names become "". For applications modified at 100 and 250, the one at 250 is
 * selected. With no applications, the selected uuid is null, and on a tie maxByOrNull keeps the
 * first match.
 */
fun CandidateWithApplicationEntity.toCandidateItem(): CandidateItem {
    return CandidateItem(
        uuid = this.candidate.uuid,
        avatarModel = SRAvatarDomainModel(avatarUrl = this.candidate.avatarUrl, null, null),
        firstName = this.candidate.firstName ?: "",
        lastName = this.candidate.lastName ?: "",
        applications = this.candidateApplications.map { it.toCandidateApplicationItem() },
        // uuid of the most recently modified application
        selectedApplicationUuid = this.candidateApplications.maxByOrNull { it.modifyTimestamp }?.toCandidateApplicationItem()?.uuid,
        address = this.candidate.address,
        currentPosition = this.candidate.currentPosition?.toCurrentCompanyItem(),
        badges = this.candidate.tags.toCandidateItemBadges() ?: emptyList(),
    )
}

/**
 * Position and employer are copied unchanged, nulls included.
 */
fun CandidateCurrentCompanyEntity.toCurrentCompanyItem() = CurrentPositionItem(
    position = this.position,
    employer = this.employer,
)

/**
 * The receiver is nullable: a null list returns null, and an empty list returns an empty list.
 */
fun List<CandidateBadgeEntity>?.toCandidateItemBadges(): List<CandidateItemBadge>? {
    return this?.map { CandidateItemBadge(chipColor = it.chipColor, textColor = it.textColor, title = it.title) }
}
