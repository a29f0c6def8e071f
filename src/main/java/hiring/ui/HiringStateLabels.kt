package hiring.ui

import app.resources.StringRes
import com.torteria.peopleDomain.model.hiring.HiringState

/**
 * Maps the HiringState of the candidate to string resource.
 * Try to use this mapper when you want to show the candidate's hiring state status in the string
 * text.
 */
fun HiringState.stateLabelRes(): Int = when (this) {
    // States outside this list map to 0, which is not a valid resource id, so callers must check
    // for 0 before looking the string up.
    HiringState.LEAD -> StringRes.hiring_state_lead
    HiringState.NEW -> StringRes.hiring_state_new
    HiringState.IN_PROGRESS -> StringRes.hiring_state_in_progress
    HiringState.INTERVIEW -> StringRes.hiring_state_interview
    HiringState.OFFER -> StringRes.hiring_state_offered
    HiringState.HIRED -> StringRes.hiring_state_hired
    HiringState.REFUSED_BY_COMPANY -> StringRes.hiring_state_refused_by_company
    HiringState.WITHDRAWN_BY_APPLICANT -> StringRes.hiring_state_withdrawn_by_applicant
    HiringState.DELETED -> StringRes.hiring_state_deleted
    else -> 0
}
