/*
 * Fills every store that DataClearer is handed, then runs clearStorage and checks that each one is
 * empty. The stores are the DatabaseHelper job table, the hiring Room database, the user-task
 * database and three preference stores. clearStorage signals completion only through onSuccess, so
 * the test waits on a latch before asserting. The DetailsService given to it has empty methods and
 * reports no attachments as present or downloaded. The hiring database is closed after each test.
 */
package com.torteria.backoffice

import app.preferences.SharedPreferencesStore
import app.preferences.SharedStringStore
import approver.notifications.NotificationStore
import com.torteria.backoffice.data.DatabaseHelper
import com.torteria.backoffice.jobs.data.Job
import com.torteria.database_hiring.di.DatabaseModule
import com.torteria.database_hiring.entity.attachments.AttachmentInfoEntity
import com.torteria.usertasks.db.RemoteKeys
import com.torteria.usertasks.db.UserTaskDatabase
import data.repository.CandidateRepository
import data.service.DetailsService
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataClearerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Built with empty sets for both extra arguments; close closes it after the test.
     */
    private val hiringDb = DatabaseModule().provideDatabase(context, emptySet(), emptySet())
    private val taskDb = UserTaskDatabase.getDatabase(context)
    /**
     * Three separate preference files; DataClearer must clear session, defaults and secure alike.
     */
    private val session = SharedPreferencesStore(context.getSharedPreferences("prefs", 0))
    private val defaults = SharedPreferencesStore(context.getSharedPreferences("defaults", 0))
    private val secure = SharedStringStore(context.getSharedPreferences("secure", 0))
    /**
     * Every method is empty or returns false, so clearing never finds an attachment to handle.
     */
    private val attachments = object : DetailsService {
        override suspend fun deleteAttachment(attachmentId: String) {}
        override suspend fun deleteOldAttachments() {}
        override suspend fun deleteIncompleteAttachments() {}
        override suspend fun attachmentExistsOrDownloadInProgress(attachmentId: String) = false
        override suspend fun cancelDownload(attachmentId: String) {}
        override suspend fun downloadAttachmentAsync(attachmentId: String) {}
        override suspend fun clearCandidates() {}
        override suspend fun attachmentExistsAndDownloadIsCompleted(attachmentId: String) = false
    }

    @After
    fun close() = hiringDb.close()

    @Test
    fun clearStorageOnLogoutEmptiesThePreferencesAndAllThreeDatabases() = runBlocking {
        // Clearing the stored instance makes getInstance build a helper on this test's context
        // rather than reuse one from an earlier test.
        DatabaseHelper.instance = null
        val helper = DatabaseHelper.getInstance(context)
        helper.jobDao.create(Job())
        hiringDb.pipelineDao().insertAttachment(AttachmentInfoEntity("f1", "cv.pdf", employeeTenantId = "t1"))
        // A RemoteKeys row with id t1, looked up again by findById after clearing.
        taskDb.remoteKeysDao.insertAll(listOf(RemoteKeys("t1", null, "1", "2")))
        session.putString("token", "t")
        defaults.putString("tenant", "t1")
        secure.putString("key", "k")
        // Counted down only by onSuccess; await returns false after five seconds if that never
        // happens, and the test fails.
        val done = CountDownLatch(1)

        // CandidateRepository gets the shared executor and null for the rest, and
        // NotificationStore uses the session preferences too.
        DataClearer(
            CandidateRepository(BackOffice.executor, null, null, null, null, null),
            NotificationStore(session), attachments, hiringDb, taskDb, session, defaults, secure
        ).clearStorage(onSuccess = { done.countDown() })

        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertNull(session.getString("token"))
        assertNull(defaults.getString("tenant"))
        assertNull(secure.getString("key"))
        assertNull(hiringDb.pipelineDao().getAttachment("f1", "t1"))
        assertNull(taskDb.remoteKeysDao.findById("t1"))
        // countOf returns a Long, hence 0L; a job row created above must be gone.
        assertEquals(0L, helper.jobDao.countOf())
    }
}
