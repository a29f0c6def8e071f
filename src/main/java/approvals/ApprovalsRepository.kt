package approvals

import app.approvals.remote.ApprovalsCountersProvider

/**
 * The approvals the home tab counts, read from the approvals service.
 */
class ApprovalsRepository(private val approvalsService: ApprovalsCountersProvider) {
    suspend fun getApprovalsCounters() = approvalsService.fetchCounters()
}
