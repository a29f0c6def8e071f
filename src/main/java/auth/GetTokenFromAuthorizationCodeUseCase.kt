package auth

import approvaldata.ApprovalDataSource
import javax.inject.Inject

/**
 * Exchanges the authorization code of the new login (the hiring://authentication redirect) for a
 * token.
 */
class GetTokenFromAuthorizationCodeUseCase @Inject constructor(private val authLoginRepository: ApprovalDataSource) {
    operator fun invoke(code: String) = authLoginRepository.getAccessTokenUsingAuthorizationCode(code)
}
