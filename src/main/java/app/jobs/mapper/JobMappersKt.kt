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
 * Every absent stage count becomes 0, so a missing counter reads as zero candidates.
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
 * Missing strings become "", flags false, counts 0 and lists empty. location, companyName and
 * positionQuestionnairesIds are always blank or empty here, whatever the response holds. name,
 * vacancyHashCode and externalId pass through unchanged, nulls included.
 */
internal fun JobsDetailResponseDto.toDetailInformation(): JobsItemDetailInformation {
    return JobsItemDetailInformation(
        jobId = this.identifier ?: "",
        jobCounters = this.counters.toCounters(),
        departmentHashCode = this.vacancyHashCode,
        jobState = this.jobState ?: "",
        jobExternalId = this.externalId,
        isJobActive = this.active ?: false,
        location = "",
        isJobPosted = this.posted ?: false,
        companyName =  "",
        applyUrl = this.applyUrl ?: "",
        name = this.name,
        jobLocation = this.locationString ?: "",
        positionQuestionnairesIds = emptyList(),
        hiringManagersNames = hiringManagersNames ?: emptyList(),
        recruiterNames = recruitersNames ?: emptyList(),
        sourceStats = this.sourcingState.toSourceStats(),
        openPositions = this.openedPositionsCount ?: 0,
        totalPositions = this.positionsCount ?: 0,
        positions = this.jobPositionsDto?.map { it.toPositionsItem() } ?: emptyList()
    )
}

fun JobPositionsDto.toPositionsItem(): JobsPositionsItem {
    return JobsPositionsItem(
        id = this.id,
        targetHiringDate = this.targetHiringDate
    )
}

/**
 * The receiver may be null, which yields all zeros. Note that candidatesTotal feeds
 * activeCandidatesCount.
 */
fun JobSourcingStatsDto?.toSourceStats(): JobsSourceStats {
    return JobsSourceStats(
        daysOpen = this?.daysOpen ?: 0,
        activeCandidatesCount = this?.candidatesTotal ?: 0,
        totalSpent = this?.totalSpent ?: 0,
    )
}
