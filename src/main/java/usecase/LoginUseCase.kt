package usecase

import approvaldata.ApprovalDataSource

/**
 * Looks up the grant types (password, magic code, web SSO) of the email.
 */
class LoginUseCase(private val loginRepository: ApprovalDataSource) {
    suspend fun execute(email: String) = loginRepository.getAuthGrantType(email)
}
