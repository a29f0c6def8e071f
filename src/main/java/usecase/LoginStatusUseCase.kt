package usecase

import approvaldata.ApprovalDataSource

/**
 * Exchanges the email and password for a token under the given grant type.
 */
class LoginStatusUseCase(private val loginRepository: ApprovalDataSource) {
    suspend fun execute(grantType: String, email: String, password: String) =
        loginRepository.getAuthToken(grantType, email, password)
}
