/*
 * Keeps one announcement banner as a JSON string in a preferences DataStore and refreshes it from
 * the announcement API. fetchMessages calls the API on the IO dispatcher, turns exceptions into
 * ApiResult failures, maps the response with toAnnouncement and passes it to handleSuccess.
 * handleSuccess merges it with the stored banner before sendMessage writes it. refresh returns
 * whatever getValue reads back.
 */
package com.torteria.announcementbanner_data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import announcement.banner.AnnouncementBanner
import app.announcements.toAnnouncement
import announcement.api.AnnouncementApi
import com.google.gson.Gson
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import logging.AppLogger
import messages.MessageRepository
import result.ApiResult
import retrofit2.HttpException

internal class AnnouncementBannerRepositoryImpl @Inject constructor(
    @Named("announcement_banner") private val dataStore: DataStore<Preferences>,
    private val announcementBannerApi: AnnouncementApi,
) : MessageRepository {

    companion object {
        /**
         * This single key holds the whole banner, so each write replaces the banner stored before
         * it.
         */
        private val announcementBannerKey = stringPreferencesKey("key_announcement_banner")
        private fun getKey() = announcementBannerKey
    }

    /**
     * Stores the banner as JSON in the datastore.
     * @param message The banner to be stored.
     */
    override suspend fun sendMessage(message: AnnouncementBanner) {
        // edit applies the change as one transactional write and suspends until that write is
        // committed.
        dataStore.edit { prefs ->
            val json = Gson().toJson(message)
            prefs[getKey()] = json
        }
    }

    /**
     * Loads the banner from the API and stores it.
     */
    override suspend fun fetchMessages(): ApiResult<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                val announcementDto = announcementBannerApi.getAnnouncement()
                ApiResult.Success(announcementDto)
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so that a cancelled caller stops, instead of receiving
                // a failure result.
                if (throwable is CancellationException) throw throwable
                AppLogger.d(throwable)
                when (throwable) {
                    is HttpException -> {
                        // A 401 gets its own Unauthorized result, and every other HTTP status
                        // keeps its code and message.
                        if (throwable.code() == 401) {
                            ApiResult.Failure.Unauthorized
                        } else {
                            ApiResult.Failure.HttpError(
                                code = throwable.code(),
                                message = throwable.message()
                            )
                        }
                    }
                    is IOException -> ApiResult.Failure.NetworkError
                    else -> ApiResult.Failure.UnknownError
                }
            }
        }.let { apiResult ->
            when (apiResult) {
                is ApiResult.Success -> {
                    // toAnnouncement can return null. That case is reported as a default
                    // HttpError, and nothing is stored.
                    val announcementBanner = apiResult.data.toAnnouncement()
                    if (announcementBanner != null) {
                        handleSuccess(announcementBanner)
                        ApiResult.Success(Unit)
                    } else {
                        ApiResult.Failure.HttpError()
                    }
                }
                is ApiResult.Failure -> apiResult
            }
        }
    }

    override suspend fun refresh(): AnnouncementBanner? {
        return getValue()
    }

    // Keeps the local state of the stored banner when the same announcement comes again
    private suspend fun handleSuccess(message: AnnouncementBanner) {
        val currentMessage = getValue()
        // With the same announcementType, the new content replaces the old one, but lastSeenMillis
        // and isActionDone carry over. For example, a banner that was already acted on stays done
        // after a refetch. A different type, or no stored banner, saves the new banner with its
        // own values.
        val messageToSave = if (currentMessage != null && message.announcementType == currentMessage.announcementType) {
            message.copy(
                lastSeenMillis = currentMessage.lastSeenMillis,
                isActionDone = currentMessage.isActionDone,
            )
        } else {
            message
        }
        sendMessage(messageToSave)
    }

    private suspend fun getValue(): AnnouncementBanner? {
        val prefs = dataStore.data.first()
        val jsonString = prefs[getKey()]
        // With nothing stored, jsonString is null, and Gson's fromJson returns null for null
        // input, so getValue returns null.
        return Gson().fromJson(jsonString, AnnouncementBanner::class.java)
    }
}
