package com.torteria.communicationData

import messages.api.MessagesApi
import com.torteria.communicationData.model.EmailObject
import com.torteria.communicationData.model.MessageRequestDto
import communication.CandidateMessages
import communication.MessageMappers
import communication.PendingRejectionMappers
import communication.PendingRejectionMessage
import communication.Template
import communication.TemplateList
import communication.TemplateMappers
import config.EndpointUrl
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.t0_2
import kotlinx.coroutines.withContext
import logging.AppLogger
import repository.MessagesRepository
import result.ApiResult
import retrofit2.HttpException

/**
 * Every call returns or emits an ApiResult. Exceptions from messagesApi are caught and turned into
 * Failure values; they are never rethrown.
 */
class MessageRepositoryImpl(
    private val messagesApi: MessagesApi,
    private val endpointUrl: EndpointUrl
) : MessagesRepository {

    // Logs the failure and maps it to a failure result; HTTP 401 means the user is no longer authorized.
    private fun errorResult(cause: Throwable): ApiResult<Nothing> {
        AppLogger.logError(cause)
        return when (cause) {
            is HttpException -> if (cause.code() == 401) {
                ApiResult.Failure.Unauthorized
            } else {
                // Any other HTTP status keeps its code and message, e.g. a 404 becomes
                // HttpError(404, message).
                ApiResult.Failure.HttpError(cause.code(), cause.message())
            }
            is IOException -> ApiResult.Failure.NetworkError
            else -> ApiResult.Failure.UnknownError
        }
    }

    override suspend fun cancelPendingRejectionMessage(applicationId: String): ApiResult<Unit> {
        return withContext(t0_2.a()) {
            try {
                messagesApi.deletePendingRejectionMessage(applicationId)
                // Success only means the delete call returned without throwing. The response body
                // is not inspected.
                ApiResult.Success(Unit)
            } catch (cause: Throwable) {
                errorResult(cause)
            }
        }
    }

    override suspend fun sendMessage(
        applicationId: String,
        subject: String,
        message: String
    ): ApiResult<Unit> {
        val result = withContext(t0_2.a()) {
            try {
                val emailObject = EmailObject(subject, message)
                val requestBody = MessageRequestDto(emailObject)
                // subject and message are sent exactly as given. An empty string is passed through
                // unchanged.
                messagesApi.postApplicationMessage(applicationId, requestBody)
                ApiResult.Success(Unit)
            } catch (cause: Throwable) {
                errorResult(cause)
            }
        }
        // A Failure is returned as it is, and any success is reported as Success(Unit).
        return when (result) {
            is ApiResult.Failure -> result
            is ApiResult.Success -> ApiResult.Success(Unit)
        }
    }

    override fun getPendingRejectionMessage(
        applicationId: String
    ): Flow<ApiResult<PendingRejectionMessage>> = flow {
        // Each collection of this cold flow makes one request and emits exactly one result. The
        // request runs inside withContext, but emit stays outside it, because a flow may only emit
        // from the collector's own context.
        val result = withContext(t0_2.a()) {
            try {
                val response = messagesApi.getPendingRejectionMessage(applicationId)
                ApiResult.Success(response)
            } catch (cause: Throwable) {
                errorResult(cause)
            }
        }
        // The mapper runs outside the try, so an exception it throws reaches the collector rather
        // than becoming a failure result.
        when (result) {
            is ApiResult.Failure -> emit(result)
            is ApiResult.Success -> emit(
                ApiResult.Success(
                    PendingRejectionMappers.toPendingRejectionMessage(result.data, endpointUrl)
                )
            )
        }
    }

    override fun getMessageTemplateList(
        jobId: String
    ): Flow<ApiResult<TemplateList>> = flow {
        val result = withContext(t0_2.a()) {
            try {
                val response = messagesApi.getMessageTemplates(jobId)
                ApiResult.Success(response)
            } catch (cause: Throwable) {
                errorResult(cause)
            }
        }
        when (result) {
            is ApiResult.Failure -> emit(result)
            is ApiResult.Success -> emit(
                ApiResult.Success(
                    TemplateMappers.toTemplateList(result.data)
                )
            )
        }
    }

    override suspend fun getMessageMessageTemplate(templateId: String): ApiResult<Template> {
        val result = withContext(t0_2.a()) {
            try {
                val response = messagesApi.getMessageTemplate(templateId)
                ApiResult.Success(response)
            } catch (cause: Throwable) {
                errorResult(cause)
            }
        }
        // The template is mapped outside the try, so a mapping exception propagates to the caller.
        return when (result) {
            is ApiResult.Failure -> result
            is ApiResult.Success -> ApiResult.Success(TemplateMappers.toTemplate(result.data))
        }
    }

    override fun getMessages(
        applicationId: String
    ): Flow<ApiResult<CandidateMessages>> = flow {
        val result = withContext(t0_2.a()) {
            try {
                val response = messagesApi.getApplicationMessages(applicationId)
                ApiResult.Success(response)
            } catch (cause: Throwable) {
                errorResult(cause)
            }
        }
        when (result) {
            is ApiResult.Failure -> emit(result)
            is ApiResult.Success -> emit(
                ApiResult.Success(
                    MessageMappers.toCandidateMessages(result.data)
                )
            )
        }
    }
}
