/*
 * Wipes user data at three levels: clearSessionData resets session state held in stores and flags,
 * clearStorage empties preferences, files, the cache and the databases, and performDataCleanup
 * prunes stale attachments and local candidate data. In clearStorage, the preferences and
 * attachment files are cleared on the caller's thread. The cache, candidate details and database
 * work then go to separate executors or a coroutine, so they run in no fixed order relative to
 * each other. Only the database step reports back, through onSuccess or onFailure.
 */
package com.torteria.backoffice

import app.attachments.AttachmentManager
import app.rejection.RejectionEmailPrefs
import app.altelio.AlteLioSync
import app.prefs.PreferenceStore
import app.prefs.StringStore
import approver.notifications.NotificationStore
import com.torteria.backoffice.data.DatabaseHelper
import com.torteria.backoffice.utils.ObjectStorage
import com.torteria.database_hiring.HiringDatabase
import com.torteria.usertasks.db.UserTaskDatabase
import data.repository.CandidateRepository
import data.service.DetailsService
import features.FeatureFlags
import interviews2.InterviewRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Named

class DataClearer @Inject constructor(
    private val candidatesRepository: CandidateRepository,
    private val notificationsRepository: NotificationStore,
    private val attachmentDownloadData: DetailsService,
    private val hiringDatabase: HiringDatabase,
    private val userTaskDatabase: UserTaskDatabase,
    private val sessionPreference: PreferenceStore,
    @Named("default") private val defaultPreferences: PreferenceStore,
    private val securePreferences: StringStore
) {

    /**
     * The interview sync timestamp is reset to 0. The action center is refreshed after the feature
     * flags are cleared but before the preview flags are cleared.
     */
    fun clearSessionData() {
        notificationsRepository.clearAll()
        FeatureFlags.clearFeatures()
        AlteLioSync.refreshActionCenter()
        FeatureFlags.clearPreviewFeatures()
        InterviewRepository.setLastSyncTimestamp(0L)
        RejectionEmailPrefs.clearSettings()
        AppInactiveLifecycleObserver.clearInactiveState()
    }

    /**
     * onSuccess runs on the diskIO thread once all three databases are cleared, without waiting
     * for the cache or candidate work. An exception from any clear skips the remaining clears and
     * calls onFailure instead.
     */
    fun clearStorage(onSuccess: () -> Unit = {}, onFailure: () -> Unit = {}) {
        sessionPreference.clear()
        defaultPreferences.clear()
        securePreferences.clear()
        AttachmentManager.deleteAllFiles()

        val executor = BackOffice.executor
        // This scope is created here and not kept, so the launched job cannot be cancelled or
        // awaited from this class.
        CoroutineScope(Dispatchers.IO).launch {
            attachmentDownloadData.clearCandidates()
        }
        executor.serialIO.execute {
            val cache = BackOffice.instance.cacheDir
            ObjectStorage.deleteDir(cache)
        }
        executor.diskIO.execute {
            try {
                hiringDatabase.clearAllTables()
                userTaskDatabase.clearAllTables()
                DatabaseHelper.peekInstance().clearDatabase()
                onSuccess()
            } catch (e: Exception) {
                onFailure()
            }
        }
    }

    /**
     * Both attachment calls return before their work finishes. The incomplete and old attachments
     * are deleted in sequence on IO, after this method returns.
     */
    fun performDataCleanup() {
        AttachmentManager.cleanupIncompleteAsync()
        AttachmentManager.deleteOldFilesAsync()
        candidatesRepository.localDataSource.cleanupLocalData()
        candidatesRepository.localDataSource.trimLocalData()

        CoroutineScope(Dispatchers.IO).launch {
            attachmentDownloadData.deleteIncompleteAttachments()
            attachmentDownloadData.deleteOldAttachments()
        }
    }
}
