package usecase

import approvaldata.ApprovalDataSource
import com.torteria.core_domain.auth.SRAuthType

/**
 * Exchanges the SSO token caught from the identity provider's redirect for a token, under the web
 * SSO grant.
 */
class AuthSessionUseCase(private val authLoginRepository: ApprovalDataSource) {
    suspend fun execute(email: String, ssoToken: String) =
        authLoginRepository.getAuthToken(SRAuthType.WEB_SSO.grantName, email, ssoToken)
}
