package auth

import approvaldata.ApprovalDataSource

/**
 * Exchanges the authorization code of the new login (the hiring://authentication redirect) for a
 * token.
 */
class GetTokenFromAuthorizationCodeUseCase(private val authLoginRepository: ApprovalDataSource) {
    operator fun invoke(code: String) = authLoginRepository.getAccessTokenUsingAuthorizationCode(code)
}
