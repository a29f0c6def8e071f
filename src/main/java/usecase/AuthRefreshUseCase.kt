package usecase

import approvaldata.ApprovalDataSource

/**
 * Exchanges the email and the magic code for a token.
 */
class AuthRefreshUseCase(private val authLoginRepository: ApprovalDataSource) {
    suspend operator fun invoke(email: String, code: String) =
        authLoginRepository.submitMagicCode(email, code)
}
