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
 * hiringStep and jobUuid are always null here, and hiringStepName is always empty, whatever the
 * entity holds.
 */
fun CandidateApplicationEntity.toCandidateApplicationItem(): CandidateApplicationItem {
    return CandidateApplicationItem(
        uuid = this.uuid,
        rating = this.ratings,
        hiringStep = null,
        hiringStepName = "",
        jobName = this.job?.name ?: "",
        jobUuid = null,
    )
}

fun CandidateWithApplicationEntity.toCandidateItem(): CandidateItem {
    return CandidateItem(
        uuid = this.candidate.uuid,
        avatar = SRAvatarDomainModel(url = this.candidate.avatarUrl, null, null),
        firstName = this.candidate.firstName ?: "",
        lastName = this.candidate.lastName ?: "",
        applications = this.candidateApplications.map { it.toCandidateApplicationItem() },
        // uuid of the most recently modified application
        lastApplicationId = this.candidateApplications.maxByOrNull { it.modifyTimestamp }?.toCandidateApplicationItem()?.uuid,
        address = this.candidate.address,
        currentCompany = this.candidate.currentPosition?.toCurrentCompanyItem(),
        tags = this.candidate.tags.toCandidateItemBadges() ?: emptyList(),
    )
}

fun CandidateCurrentCompanyEntity.toCurrentCompanyItem() = CurrentPositionItem(
    position = this.position,
    employer = this.employer,
)

/**
 * A null list maps to null, not to an empty list. Each badge keeps its colours and title.
 */
fun List<CandidateBadgeEntity>?.toCandidateItemBadges(): List<CandidateItemBadge>? {
    return this?.map { CandidateItemBadge(chipColor = it.chipColor, textColor = it.textColor, title = it.title) }
}
