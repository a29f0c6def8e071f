package data.remote

import app.messages.model.MessageTemplate
import app.messages.model.TemplateProvider
import com.torteria.communicationDomain.model.ApplicationPendingRejectionMessage
import com.torteria.communicationDomain.model.CandidateMessages
import kotlinx.coroutines.flow.Flow
import result.ApiResult

/**
 * The messages of an application, its pending rejection e-mail and the message templates. The
 * one-shot operations suspend; the others return a Flow.
 */
interface RemoteDataSource {

    suspend fun cancelPendingRejectionMessage(applicationId: String): ApiResult<Unit>

    suspend fun sendMessage(applicationId: String, subject: String, message: String): ApiResult<Unit>

    suspend fun getMessageMessageTemplate(templateId: String): ApiResult<MessageTemplate>

    fun getMessageTemplateList(jobId: String): Flow<ApiResult<TemplateProvider>>

    fun getPendingRejectionMessage(applicationId: String): Flow<ApiResult<ApplicationPendingRejectionMessage>>

    fun getMessages(applicationId: String): Flow<ApiResult<CandidateMessages>>
}
