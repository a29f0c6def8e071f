package app.approvals.repository

import app.loading.StringLoader
import approvals4.ApprovalReferenceApi

/**
 * Adapts ApprovalReferenceApi to StringLoader. The key goes to observeApproval unchanged.
 */
class ApprovalsRepositoryAdapter(private val approvalsRepository: ApprovalReferenceApi) :
    StringLoader {

    override suspend fun load(key: String) = approvalsRepository.observeApproval(key)

}
