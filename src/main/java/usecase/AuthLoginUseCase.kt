package usecase

import approvaldata.ApprovalDataSource

/**
 * Asks the backend to send a magic code to the email.
 */
class AuthLoginUseCase(private val authLoginRepository: ApprovalDataSource) {
    suspend operator fun invoke(email: String) = authLoginRepository.getMagicCode(email)
    suspend fun execute(email: String) = invoke(email)
}
