package approvaldata

import com.torteria.auth_domain.model.AuthUrl
import com.torteria.core_domain.auth.SRAuthData
import com.torteria.core_domain.auth.SRAuthToken
import kotlinx.coroutines.flow.Flow
import result.ApiResult

/**
 * The pre-login auth calls. The suspend members are Kotlin suspend functions; the authorization
 * code exchange is not and returns its flow directly.
 */
interface ApprovalDataSource {

    suspend fun getAuthorizationUrl(): ApiResult<AuthUrl>

    suspend fun resetPassword(email: String): Flow<ApiResult<Unit>>

    suspend fun getAuthToken(
        grantType: String,
        email: String,
        password: String
    ): Flow<ApiResult<SRAuthToken>>

    suspend fun submitMagicCode(
        email: String,
        code: String
    ): Flow<ApiResult<SRAuthToken>>

    suspend fun getAuthGrantType(email: String): Flow<ApiResult<List<SRAuthData>>>

    suspend fun getMagicCode(email: String): Flow<ApiResult<Unit>>

    fun getAccessTokenUsingAuthorizationCode(code: String): Flow<ApiResult<SRAuthToken?>>
}
