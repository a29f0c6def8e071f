/*
 * Posts a note through PublisherApi and reports the outcome as one ApiResult from a cold Flow. The
 * call runs on the IO dispatcher, and every failure except cancellation is mapped to an
 * ApiResult.Failure instead of being thrown.
 */
package com.torteria.publisherData.repository

import timber.log.Timber
import publisher.PublisherApi
import com.torteria.publisherData.model.MessageDto
import app.api2.PageLoader as AddNoteRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import mapper.VisibilityMapper
import result.ApiResult
import retrofit2.HttpException
import java.io.IOException
import java.util.UUID

class AddNoteRepositoryImpl(
    private val publisherApi: PublisherApi
) : AddNoteRepository {

    override suspend fun addNote(
        content: String,
        visibility: Int
    ): Flow<ApiResult<Unit>> {

        // Nothing is sent until the flow is collected, and each collection sends again with a new
        // correlation ID.
        return flow {
            val message = MessageDto(
                content = content,
                correlationId = UUID.randomUUID().toString(),
                visibility = VisibilityMapper.map(visibility),
                skipEmail = true
            )

            val result: ApiResult<Unit> = withContext(Dispatchers.IO) {
                try {
                    publisherApi.addNote(message)

                    ApiResult.Success(Unit)
                } catch (e: Throwable) {
                    // Rethrowing cancellation keeps coroutine cancellation working instead of
                    // turning it into an error result.
                    if (e is CancellationException) throw e
                    Timber.d(e)

                    when (e) {

                        is HttpException -> {
                            // A 401 becomes Unauthorized; any other status, such as 500, becomes
                            // HttpError carrying the code and message.
                            if (e.code() != 401) {
                                ApiResult.Failure.HttpError(e.code(), e.message())
                            } else {
                                ApiResult.Failure.Unauthorized
                            }
                        }
                        is IOException -> {
                            ApiResult.Failure.NetworkError
                        }

                        else -> {
                            ApiResult.Failure.UnknownError
                        }
                    }

                }

            }

            // Emitting outside withContext keeps emission in the collector's context, as the flow
            // builder requires.
            emit(result)
        }
    }
}
