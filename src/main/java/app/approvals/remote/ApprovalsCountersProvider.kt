package app.approvals.remote

import com.torteria.mobster.approvals.model.ApprovalCounters

/**
 * The approvals service's counters of the approvals waiting for the user's decision.
 */
interface ApprovalsCountersProvider {
    suspend fun fetchCounters(): ApprovalCounters
}
