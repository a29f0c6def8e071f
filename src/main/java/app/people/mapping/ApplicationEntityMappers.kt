/*
 * Converts network application DTOs into database entities for one candidate and tenant.
 */
package app.people.mapping

import com.torteria.database_hiring.entity.applications.CandidateApplicationEntity
import com.torteria.database_hiring.entity.applications.CandidateApplicationJobEntity
import com.torteria.peopleData.model.ApplicationsItemDto
import com.torteria.peopleData.model.JobDto

internal fun ApplicationsItemDto.toCandidateApplicationEntity(
    candidateUuid: String,
    tenantId: String,
): CandidateApplicationEntity? {
    // Each `?: return null` leaves the whole function with null, so a DTO without id or uuid is
    // dropped. Missing text becomes "", and a missing rating or timestamp becomes 0.
    return CandidateApplicationEntity(
        id = this.id ?: return null,
        uuid = this.uuid ?: return null,
        hiringState = this.hiringState ?: "",
        hiringStep = this.hiringStep ?: "",
        pendingRejection = this.pendingRejection,
        ratings = this.rating ?: 0.0f,
        applyTimestamp = this.applyTimestamp ?: 0L,
        modifyTimestamp = this.modifyTimestamp ?: 0L,
        job = this.job?.toCandidateApplicationJobEntity(),
        multiApplied = this.multiapplied,
        candidateUuid = candidateUuid,
        employeeTenantId = tenantId,
    )
}

/**
 * A missing xid or name is stored as an empty string, never null.
 */
internal fun JobDto.toCandidateApplicationJobEntity(): CandidateApplicationJobEntity {
    return CandidateApplicationJobEntity(
        xid = this.xid ?: "",
        name = this.name ?: "",
    )
}
