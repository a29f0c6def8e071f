/*
 * Extension functions that turn job detail response DTOs into domain models, putting defaults in
 * place of missing values. toDetailInformation is the entry point: it calls toCounters for the
 * counters, toSourceStats for the sourcing stats and toPositionsItem for each position.
 */
package app.jobs.mapper

import com.torteria.jobs_data.list.model.JobItemDetailCountersDto
import com.torteria.jobs_data.list.model.JobPositionsDto
import com.torteria.jobs_data.list.model.JobSourcingStatsDto
import com.torteria.jobs_data.list.model.JobsDetailResponseDto
import com.torteria.jobs_domain.list.model.JobsItemDetailCounters
import com.torteria.jobs_domain.list.model.JobsItemDetailInformation
import com.torteria.jobs_domain.list.model.JobsPositionsItem
import com.torteria.jobs_domain.list.model.JobsSourceStats

/**
 * Every null state count becomes 0, so a response with no counter data yields nine zero counters.
 */
internal fun JobItemDetailCountersDto.toCounters(): JobsItemDetailCounters {
    return JobsItemDetailCounters(
        interviewState = this.interviewState ?: 0,
        withdrawnByApplicantState = this.withdrawnByApplicantState ?: 0,
        newState = this.newState ?: 0,
        inProgressState = this.inProgressState ?: 0,
        offerState = this.offerState ?: 0,
        hiredState = this.hiredState ?: 0,
        leadState = this.leadState ?: 0,
        refusedByCompanyState = this.refusedByCompanyState ?: 0,
        transferredState = this.transferredState ?: 0,
    )
}

/**
 * Missing strings become "", flags false, counts 0 and lists empty. alteLioId, companyIdentifier and
 * permissions are always blank or empty here, whatever the response holds. name,
 * vacancyHashCode and externalId pass through unchanged, nulls included.
 */
internal fun JobsDetailResponseDto.toDetailInformation(): JobsItemDetailInformation {
    // toCounters is called on counters with no null check, since its receiver is non-null.
    // sourcingState and jobPositionsDto may be null, which gives zero stats and an empty positions
    // list.
    return JobsItemDetailInformation(
        identifier = this.identifier ?: "",
        counters = this.counters.toCounters(),
        vacancyHashCode = this.vacancyHashCode,
        jobState = this.jobState ?: "",
        externalId = this.externalId,
        active = this.active ?: false,
        alteLioId = "",
        posted = this.posted ?: false,
        companyIdentifier =  "",
        applyUrl = this.applyUrl ?: "",
        name = this.name,
        locationString = this.locationString ?: "",
        permissions = emptyList(),
        hiringManagersNames = hiringManagersNames ?: emptyList(),
        recruiterNames = recruitersNames ?: emptyList(),
        jobsSourceStats = this.sourcingState.toSourceStats(),
        openedPositionsCount = this.openedPositionsCount ?: 0,
        positionsCount = this.positionsCount ?: 0,
        positions = this.jobPositionsDto?.map { it.toPositionsItem() } ?: emptyList()
    )
}

/**
 * id and targetHiringDate are copied as they are, with no defaults.
 */
fun JobPositionsDto.toPositionsItem(): JobsPositionsItem {
    return JobsPositionsItem(
        id = this.id,
        targetHiringDate = this.targetHiringDate
    )
}

/**
 * The receiver may be null, which yields all zeros.
 */
fun JobSourcingStatsDto?.toSourceStats(): JobsSourceStats {
    // Each missing field becomes 0 on its own, so a partly filled DTO keeps the values it has; for
    // example, daysOpen 12 with no totals gives 12, 0, 0.
    return JobsSourceStats(
        daysOpen = this?.daysOpen ?: 0,
        candidatesTotal = this?.candidatesTotal ?: 0,
        totalSpent = this?.totalSpent ?: 0,
    )
}
