package app.jobs.detail

import com.torteria.jobs_domain.list.model.JobsItemDetailInformation
import com.torteria.peopleDomain.model.hiring.HiringState

/**
 * Sealed, so a when over these actions can cover every case without an else branch.
 */
sealed class JobDetailAction {

    data class JobDetail(val jobDetail: JobsItemDetailInformation) : JobDetailAction()

    data class JobDetailCandidateList(val candidateList: List<Any?>) : JobDetailAction()

    data class JobDetailCounters(val counterRepresentation: List<Any?>) : JobDetailAction()

    data class NavigateToCandidateList(val candidateType: HiringState, val jobId: String) : JobDetailAction()

    data class SelectedCandidateListType(val candidateListType: HiringState) : JobDetailAction()

    data class ShareJob(val url: String) : JobDetailAction()
}
