/*
 * Turns a job's per-state candidate counts into counter entries. countForState maps each hiring
 * state to its field on JobsItemDetailCounters. toCounterRepresentations walks a fixed list of
 * states and pairs each one with its label resource and its count.
 */
package app.jobs.detail

import com.torteria.jobs_detail_ui.state.JobsItemCounterRepresentation
import com.torteria.jobs_domain.list.model.JobsItemDetailCounters
import com.torteria.peopleDomain.model.hiring.HiringState
import hiring.ui.stateLabelRes

/**
 * Any hiring state without its own branch below returns 0 instead of failing.
 */
private fun countForState(jobsItemDetailCounters: JobsItemDetailCounters, hiringState: HiringState): Int {
    when (hiringState) {
        HiringState.LEAD -> {
            return jobsItemDetailCounters.leadState
        }
        HiringState.NEW -> {
            return jobsItemDetailCounters.newState
        }
        HiringState.IN_PROGRESS -> {
            return jobsItemDetailCounters.inProgressState
        }
        HiringState.INTERVIEW -> {
            return jobsItemDetailCounters.interviewState
        }
        HiringState.OFFER -> {
            return jobsItemDetailCounters.offerState
        }
        HiringState.HIRED -> {
            return jobsItemDetailCounters.hiredState
        }
        HiringState.REFUSED_BY_COMPANY -> {
            return jobsItemDetailCounters.refusedByCompanyState
        }
        HiringState.WITHDRAWN_BY_APPLICANT -> {
            return jobsItemDetailCounters.withdrawnByApplicantState
        }
        else -> return 0
    }
}

// Builds one counter entry per hiring state, in display order.
fun JobsItemDetailCounters.toCounterRepresentations(): List<JobsItemCounterRepresentation> {
    // The order of this list, not the enum order, sets the order of the result, so LEAD comes
    // after HIRED. A state left out of this list gets no entry at all.
    val states = listOf(HiringState.NEW, HiringState.IN_PROGRESS, HiringState.INTERVIEW, HiringState.OFFER, HiringState.HIRED, HiringState.LEAD, HiringState.WITHDRAWN_BY_APPLICANT, HiringState.REFUSED_BY_COMPANY)
    val representations = ArrayList<JobsItemCounterRepresentation>()
    for (state in states) {
        // Every entry is built with false as its last argument. The eight listed states give
        // exactly eight entries.
        representations.add(JobsItemCounterRepresentation(state, state.stateLabelRes(), countForState(this, state), false))
    }
    return representations
}
