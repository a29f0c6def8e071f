package usecase

import approvaldata.ApprovalDataSource

/**
 * Asks the backend to send a reset-password link to the email.
 */
class AuthTokenUseCase(private val authLoginRepository: ApprovalDataSource) {
    suspend fun execute(email: String) = authLoginRepository.resetPassword(email)
}
