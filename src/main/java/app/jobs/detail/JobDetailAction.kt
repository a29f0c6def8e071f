/*
 * Defines the closed set of job detail actions, each carrying its payload. The payloads are the
 * job details, its candidate entries, per-state counters, a hiring state and job id for
 * navigation, a chosen list type, and a URL to share. Because the class is sealed, a when over
 * these actions can be exhaustive.
 */
package app.jobs.detail

import com.torteria.jobs_detail_ui.state.JobsItemCounterRepresentation
import com.torteria.jobs_domain.list.model.JobsItemDetailInformation
import app.core.defaults.CandidateListEntry
import com.torteria.peopleDomain.model.hiring.HiringState

sealed class JobDetailAction {

    data class JobDetail(val jobDetail: JobsItemDetailInformation) : JobDetailAction()

    data class JobDetailCandidateList(val candidateList: List<CandidateListEntry>) : JobDetailAction()

    data class JobDetailCounters(val counterRepresentation: List<JobsItemCounterRepresentation>) : JobDetailAction()

    data class NavigateToCandidateList(val candidateType: HiringState, val jobId: String) : JobDetailAction()

    data class SelectedCandidateListType(val candidateListType: HiringState) : JobDetailAction()

    data class ShareJob(val url: String) : JobDetailAction()
}
