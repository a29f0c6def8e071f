/*
 * Converts candidate DTOs from the network into database entities tagged with the tenant id.
 */
package app.people.mapping

import com.torteria.database_hiring.entity.candidates.CandidateCurrentCompanyEntity
import com.torteria.database_hiring.entity.candidates.CandidateEntity
import com.torteria.peopleData.model.CandidatesItemDto
import com.torteria.peopleData.model.CurrentPositionDto

internal fun CurrentPositionDto.toCandidateCurrentCompanyEntity(): CandidateCurrentCompanyEntity {
    return CandidateCurrentCompanyEntity(
        position = this.position,
        employer = this.employer,
    )
}

/**
 * Returns null when the DTO has no uuid. Tags and address are always set to null here, whatever
 * the DTO holds.
 */
internal fun CandidatesItemDto.toCandidateEntity(tenantId: String): CandidateEntity? {
    return CandidateEntity(
        uuid = this.uuid ?: return null,
        firstName = this.firstName,
        lastName = this.lastName,
        emailAddress = this.emailAddress,
        hasAnyInternalApplication = this.hasAnyInternalApplication,
        currentPosition = this.currentPosition.toCandidateCurrentCompanyEntity(),
        avatarUrl = this.avatarUrl,
        tags = null,
        employeeTenantId = tenantId,
        address = null,
    )
}
