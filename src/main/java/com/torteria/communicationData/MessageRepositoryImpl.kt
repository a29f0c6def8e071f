/*
 * Wraps the remote message endpoints behind RemoteDataSource so that each call comes back as an
 * ApiResult instead of throwing. Each method runs its MessagesApi call on Dispatchers.IO inside
 * try/catch and hands any non-cancellation failure to errorResult. On success, it maps the
 * transport response to a domain model with the communication mapping functions. The single
 * template lookup and the two actions are suspend functions; the pending rejection message,
 * template list and candidate messages are cold flows that emit one result per collection.
 */
package com.torteria.communicationData

import messages.api.MessagesApi
import com.torteria.communicationData.model.EmailObject
import com.torteria.communicationData.model.MessageRequestDto
import app.messages.model.MessageTemplate as Template
import app.messages.model.TemplateProvider as TemplateList
import com.torteria.communicationDomain.model.ApplicationPendingRejectionMessage as PendingRejectionMessage
import com.torteria.communicationDomain.model.CandidateMessages
import communication.toCandidateMessages
import communication.toPendingRejectionMessage
import communication.toTemplate
import communication.toTemplateList
import config.EndpointUrl
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import data.remote.RemoteDataSource
import result.ApiResult
import retrofit2.HttpException

/**
 * Holds no mutable state beyond the injected API and endpointUrl, and endpointUrl is used only
 * when mapping the pending rejection message.
 */
class MessageRepositoryImpl @Inject constructor(
    private val messagesApi: MessagesApi,
    private val endpointUrl: EndpointUrl
) : RemoteDataSource {

    // Logs the failure and maps it to a failure result; HTTP 401 means the user is no longer authorized.
    private fun errorResult(cause: Throwable): ApiResult<Nothing> {
        AppLogger.logError(cause)
        return when (cause) {
            is HttpException -> if (cause.code() == 401) {
                ApiResult.Failure.Unauthorized
            } else {
                ApiResult.Failure.HttpError(cause.code(), cause.message())
            }
            is IOException -> ApiResult.Failure.NetworkError
            else -> ApiResult.Failure.UnknownError
        }
    }

    /**
     * The delete call returns nothing the caller needs, so success is reported as Unit.
     */
    override suspend fun cancelPendingRejectionMessage(applicationId: String): ApiResult<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                messagesApi.deletePendingRejectionMessage(applicationId)
                ApiResult.Success(Unit)
            } catch (cause: Throwable) {
                // Cancellation is rethrown before mapping so a cancelled caller actually stops,
                // instead of receiving UnknownError from the else branch.
                if (cause is CancellationException) throw cause
                errorResult(cause)
            }
        }
    }

    override suspend fun sendMessage(
        applicationId: String,
        subject: String,
        message: String
    ): ApiResult<Unit> {
        val result = withContext(Dispatchers.IO) {
            try {
                // The subject and body are nested into an EmailObject inside MessageRequestDto,
                // the request shape postApplicationMessage takes.
                val emailObject = EmailObject(subject, message)
                val requestBody = MessageRequestDto(emailObject)
                messagesApi.postApplicationMessage(applicationId, requestBody)
                ApiResult.Success(Unit)
            } catch (cause: Throwable) {
                if (cause is CancellationException) throw cause
                errorResult(cause)
            }
        }
        // A failure is passed through unchanged, and a success is rebuilt as Success(Unit).
        return when (result) {
            is ApiResult.Failure -> result
            is ApiResult.Success -> ApiResult.Success(Unit)
        }
    }

    override fun getPendingRejectionMessage(
        applicationId: String
    ): Flow<ApiResult<PendingRejectionMessage>> = flow {
        // Only the network call runs inside withContext. Emitting from inside another context
        // would break the flow's context preservation rule and throw, so emit happens after
        // withContext returns, on the collector's context.
        val result = withContext(Dispatchers.IO) {
            try {
                val response = messagesApi.getPendingRejectionMessage(applicationId)
                ApiResult.Success(response)
            } catch (cause: Throwable) {
                if (cause is CancellationException) throw cause
                errorResult(cause)
            }
        }
        // toPendingRejectionMessage runs only on success and needs endpointUrl; a failure is
        // emitted as it is.
        when (result) {
            is ApiResult.Failure -> emit(result)
            is ApiResult.Success -> emit(
                ApiResult.Success(
                    result.data.toPendingRejectionMessage(endpointUrl)
                )
            )
        }
    }

    override fun getMessageTemplateList(
        jobId: String
    ): Flow<ApiResult<TemplateList>> = flow {
        val result = withContext(Dispatchers.IO) {
            try {
                // Templates are looked up by job id, while the other calls are keyed by
                // application or template id.
                val response = messagesApi.getMessageTemplates(jobId)
                ApiResult.Success(response)
            } catch (cause: Throwable) {
                if (cause is CancellationException) throw cause
                errorResult(cause)
            }
        }
        when (result) {
            is ApiResult.Failure -> emit(result)
            is ApiResult.Success -> emit(
                ApiResult.Success(
                    result.data.toTemplateList()
                )
            )
        }
    }

    /**
     * Unlike the template list, a single template is returned directly from a suspend call rather
     * than through a flow.
     */
    override suspend fun getMessageMessageTemplate(templateId: String): ApiResult<Template> {
        val result = withContext(Dispatchers.IO) {
            try {
                val response = messagesApi.getMessageTemplate(templateId)
                ApiResult.Success(response)
            } catch (cause: Throwable) {
                if (cause is CancellationException) throw cause
                errorResult(cause)
            }
        }
        return when (result) {
            is ApiResult.Failure -> result
            is ApiResult.Success -> ApiResult.Success(result.data.toTemplate())
        }
    }

    /**
     * The flow builder is cold and nothing is cached, so every collection sends a fresh request;
     * collecting twice hits the network twice.
     */
    override fun getMessages(
        applicationId: String
    ): Flow<ApiResult<CandidateMessages>> = flow {
        val result = withContext(Dispatchers.IO) {
            try {
                val response = messagesApi.getApplicationMessages(applicationId)
                ApiResult.Success(response)
            } catch (cause: Throwable) {
                if (cause is CancellationException) throw cause
                errorResult(cause)
            }
        }
        when (result) {
            is ApiResult.Failure -> emit(result)
            is ApiResult.Success -> emit(
                ApiResult.Success(
                    result.data.toCandidateMessages()
                )
            )
        }
    }
}
