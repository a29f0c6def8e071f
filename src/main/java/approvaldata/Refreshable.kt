package approvaldata

import com.torteria.core_domain.profile.SRUser
import kotlinx.coroutines.flow.Flow
import result.ApiResult

/**
 * ping is a Kotlin suspend function.
 */
interface Refreshable {

    suspend fun ping(): Flow<ApiResult<SRUser>>

}
