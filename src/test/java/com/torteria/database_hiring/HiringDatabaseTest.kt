/*
 * Opens the hiring database through DatabaseModule.provideDatabase with one CleanupTask and one
 * CleanupJob, which record their calls in created and wiped, then exercises its DAOs under
 * Robolectric. One test round-trips an entity through most DAOs. Others check how candidate and
 * job filters merge: earlier selections are kept, options and filters missing from a newer batch
 * are dropped, and other tenants are left alone. The rest check the cascade from a story to its
 * comments and the wipe of an older database file. The two lists show which listener set
 * provideDatabase runs on a new file and which it runs on an old one.
 */
package com.torteria.database_hiring

import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import cleanup.CleanupJob
import cleanup.CleanupTask
import com.torteria.database_hiring.di.DatabaseModule
import com.torteria.database_hiring.entity.analytics.AnalyticsEventMetadataEntity
import com.torteria.database_hiring.entity.applications.CandidateApplicationEntity
import com.torteria.database_hiring.entity.approval.ApprovalCreator
import com.torteria.database_hiring.entity.approval.ApprovalEntity
import com.torteria.database_hiring.entity.approval.ApprovalJob
import com.torteria.database_hiring.entity.approval.ApprovalPageType
import com.torteria.database_hiring.entity.approval.ApprovalStatus
import com.torteria.database_hiring.entity.attachments.AttachmentEntity
import com.torteria.database_hiring.entity.attachments.AttachmentInfoEntity
import com.torteria.database_hiring.entity.candidates.CandidateBadgeEntity
import com.torteria.database_hiring.entity.candidates.CandidateEntity
import com.torteria.database_hiring.entity.candidates.CandidateEntityV2
import com.torteria.database_hiring.entity.candidates.CandidateV2FilterEntity
import com.torteria.database_hiring.entity.candidates.CandidateV2FilterOptionEntity
import com.torteria.database_hiring.entity.candidates.CandidateV2FilterOptionUpdate
import com.torteria.database_hiring.entity.common.AvatarModel
import com.torteria.database_hiring.entity.dravotia.DravoTiaStoryCommentEntity
import com.torteria.database_hiring.entity.dravotia.DravoTiaStoryEntity
import com.torteria.database_hiring.entity.jobs.JobCounterEntity
import com.torteria.database_hiring.entity.jobs.JobEntity
import com.torteria.database_hiring.entity.jobs.JobsFilterEntity
import com.torteria.database_hiring.entity.jobs.JobsFilterOptionEntity
import com.torteria.database_hiring.entity.jobs.JobsFilterOptionUpdate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HiringDatabaseTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Gets one "created" entry each time the CleanupTask passed to the shared database runs.
     */
    private val created = mutableListOf<String>()
    /**
     * Gets one "wiped" entry per CleanupJob call, both from this database's listener and from the
     * one given to the reopened database in the wipe test.
     */
    private val wiped = mutableListOf<String>()
    /**
     * The database opens while the test instance is built, so any listener run at opening has
     * already fired before a test body starts.
     */
    private val db = DatabaseModule().provideDatabase(
        context,
        setOf(object : CleanupTask { override suspend fun cleanup() { created += "created" } }),
        setOf(object : CleanupJob { override suspend fun cleanup() { wiped += "wiped" } }),
    )

    @After
    fun close() = db.close()

    /**
     * Only the id varies. The tenant is t1, and comments point at a story through this id.
     */
    private fun story(id: String) = DravoTiaStoryEntity(
        id, "text", "PUBLISHER", "", true, "a", "a", "Ann", "", 1L, 1L, emptyList(), emptyList(), "t1", false
    )

    /**
     * Fixed field values, so equality checks against a second call compare a full round trip,
     * including the nested counters and both lists.
     */
    private fun job(id: String) = JobEntity(
        id, "J-$id", JobCounterEntity(1, 2, 3, 4, 5, 6, 7, 8, 9), "Baker", 5L, true, false, "OPEN", "Paris",
        listOf("Hugo"), listOf("Rita"), "t1"
    )

    @Test
    fun storesAndReadsEveryTable() = runBlocking {
        db.jobsDao().insertJobs(listOf(job("j1")))
        // Data-class equality means every field, including JobCounterEntity and the lists,
        // survived storage and conversion.
        assertEquals(listOf(job("j1")), db.jobsDao().findJobsByTenantId("t1"))

        val candidate = CandidateEntity("c1", "Ann", "Lee", null, true, null, null, null, "t1",
            listOf(CandidateBadgeEntity("red", "white", "VIP")))
        db.candidatesDao().insertCandidate(candidate)
        // The third field, c1, ties this application to the candidate. getCandidatesByTenant then
        // returns c1 with this application attached.
        db.interviewDao().insert(CandidateApplicationEntity("a1", "u1", "c1", "NEW", "Applied", false, 4f, 1L, 2L, null, false, "t1"))
        assertEquals(candidate, db.candidatesDao().getCandidate("c1", "t1"))
        assertEquals("a1", db.candidatesDao().getCandidatesByTenant("t1").single().candidateApplications.single().id)

        val v2 = CandidateEntityV2("c2", "Bo", "Ray", null, false, null, AvatarModel(null, "#fff", "BR"), null, "t1",
            emptyList(), null, "Bo Ray", null, null, null, null, null, null, null)
        db.candidateV2Dao().insertCandidate(v2)
        // Unlike candidatesDao.getCandidate, this DAO takes the tenant first and the id second,
        // and it returns a wrapper whose candidate holds the entity.
        assertEquals(v2, db.candidateV2Dao().getCandidate("t1", "c2")?.candidate)

        val approval = ApprovalEntity("p1", 1L, null, ApprovalStatus.PENDING, "Offer", "OFFER", "PENDING", listOf("APPROVE"),
            emptyList(), emptyList(), null, emptyList(), ApprovalJob("Baker", "Paris", "J", "j1", "h"),
            ApprovalCreator("e1", AvatarModel(null, null, "EC"), "Eve"), "hash", "t1", true)
        db.offerDao().saveApproval(approval)
        assertEquals(approval, db.offerDao().fetchApprovalsBy("p1", "t1"))
        // The approval's last field is true and its page type query is YOUR_APPROVALS; first takes
        // only the current emission of the observed flow.
        assertEquals(listOf(approval), db.offerDao().observePage("t1", ApprovalPageType.YOUR_APPROVALS).first())

        db.pipelineDao().insertAttachment(AttachmentInfoEntity("f1", "cv.pdf", employeeTenantId = "t1"))
        // Changes only the progress of the stored attachment row f1, so the read-back gives 40.
        db.pipelineDao().updateProgress("f1", 40, "t1")
        assertEquals(40, db.pipelineDao().getAttachment("f1", "t1")?.progress)
        val attachment = AttachmentEntity("f1", "u1", "RESUME", "cv.pdf", "application/pdf", "/f1", "Resume", "CLEAN", true, null, "t1")
        db.scorecardDao().insertAll(listOf(attachment))
        // findAttachment matches on the second field, u1, together with the tenant.
        assertEquals(listOf(attachment), db.scorecardDao().findAttachment("u1", "t1"))

        db.dravoTiaStoryDao().insertStory(story("s1"))
        // The comment's third field, s1, links it to the story inserted just before, so it comes
        // back nested under that story.
        db.dravoTiaStoryDao().insertStoryComment(DravoTiaStoryCommentEntity(0, "m1", "s1", "USER", "Ann", "a", "Hi", 2L, "", "t1"))
        assertEquals("Hi", db.dravoTiaStoryDao().getStoryWithCommentsById("s1", "t1")!!.comments.single().comment.comment)

        db.analyticsEventMetadataDao().insertAllMetadata(listOf(AnalyticsEventMetadataEntity("login", "Login", "auth")))
        assertTrue(db.analyticsEventMetadataDao().hasEventKey("login"))
        // hasEventKey matches only a stored key, so an unknown key gives false.
        assertFalse(db.analyticsEventMetadataDao().hasEventKey("logout"))

        // Deletes filters that were never stored. The next call writes an option under filter key
        // state, and getJobFilters returns it as the single list in its map.
        db.jobsFilterDao().deleteJobFilters(listOf(JobsFilterEntity("state", "State", "t1", "MULTI")))
        db.jobsFilterDao().replaceJobFilterOptions(listOf(JobsFilterOptionEntity("open", "Open", 3, true, "state", "t1")))
        assertEquals("open", db.jobsFilterDao().getJobFilters("t1").values.single().single().key)
        // After opening a new file and doing all the work above, the CleanupTask has run exactly
        // once.
        assertEquals(listOf("created"), created)
    }

    @Test
    fun storingFiltersKeepsTheEarlierSelection() = runBlocking {
        val dao = db.candidatesFilterDao()
        val filter = CandidateV2FilterEntity("status", "Status", "t1", "MULTI", "status")
        fun option(key: String, selected: Boolean) =
            CandidateV2FilterOptionEntity(key, key, null, 1, selected, "status", "t1", mapOf("q" to key))
        // First batch: a single option, new, stored unselected.
        dao.insertCandidateFiltersRetainingThePreviousSelectingState(mapOf(filter to listOf(option("new", false))), "t1")
        // Selects new by key, filter key and tenant without touching its other fields.
        dao.insertFilterEntities(listOf(CandidateV2FilterOptionUpdate("new", "status", true, "t1")))
        // Second batch: new arrives unselected again, next to a new option, hired.
        dao.insertCandidateFiltersRetainingThePreviousSelectingState(
            mapOf(filter to listOf(option("new", false), option("hired", false))), "t1")

        // getValue finds the filter by equality, so the stored filter must equal the entity that
        // was inserted.
        val options = dao.observeFilterOptions("t1").first().getValue(filter).associate { it.key to it.selected }
        // new keeps its earlier true and hired takes the incoming false, so the earlier selection
        // wins over the batch's value.
        assertEquals(mapOf("new" to true, "hired" to false), options)
        dao.deleteCandidateFilter("status")
        // With the status filter deleted, no selected option remains for t1.
        assertTrue(dao.getSelectedFilters("t1").isEmpty())
    }

    @Test
    fun storingOneTenantsFiltersKeepsTheOtherTenantsAndDropsOptionsNoLongerSent() = runBlocking {
        val dao = db.candidatesFilterDao()
        fun option(key: String, filterKey: String, tenant: String) =
            CandidateV2FilterOptionEntity(key, key, null, 1, false, filterKey, tenant, mapOf("q" to key))
        val stage = CandidateV2FilterEntity("stage", "Stage", "t2", "MULTI", "stage")
        val status = CandidateV2FilterEntity("status", "Status", "t1", "MULTI", "status")
        // The t2 batch goes in first, so any tenant-blind replace done by the later t1 writes
        // would remove it.
        dao.insertCandidateFiltersRetainingThePreviousSelectingState(mapOf(stage to listOf(option("screen", "stage", "t2"))), "t2")
        dao.insertCandidateFiltersRetainingThePreviousSelectingState(
            mapOf(status to listOf(option("new", "status", "t1"), option("hired", "status", "t1"))), "t1")
        dao.insertFilterEntities(listOf(CandidateV2FilterOptionUpdate("new", "status", true, "t1")))
        // The server no longer offers the selected status/new
        dao.insertCandidateFiltersRetainingThePreviousSelectingState(mapOf(status to listOf(option("hired", "status", "t1"))), "t1")

        assertEquals(listOf("screen"), dao.observeFilterOptions("t2").first().getValue(stage).map { it.key })
        assertEquals(mapOf("hired" to false), dao.observeFilterOptions("t1").first().getValue(status).associate { it.key to it.selected })
    }

    @Test
    fun storingJobFiltersDropsTheSelectionsTheServerNoLongerSends() = runBlocking {
        val dao = db.jobsFilterDao()
        val state = JobsFilterEntity("state", "State", "t1", "MULTI")
        val type = JobsFilterEntity("type", "Type", "t1", "MULTI")
        fun option(key: String, filterKey: String) = JobsFilterOptionEntity(key, key, 1, false, filterKey, "t1")
        dao.insertJobFiltersRetainingThePreviousSelectingState(
            mapOf(state to listOf(option("open", "state"), option("closed", "state")), type to listOf(option("full", "type"))), "t1")
        dao.insertJobFilters(listOf(JobsFilterOptionUpdate("open", "state", true, "t1"), JobsFilterOptionUpdate("full", "type", true, "t1")))
        // The server no longer sends state/open nor the type filter
        dao.insertJobFiltersRetainingThePreviousSelectingState(mapOf(state to listOf(option("closed", "state"))), "t1")

        // Both selected options are gone: open with its option, and full with the whole type
        // filter. The surviving closed keeps false.
        assertEquals(mapOf("closed" to false), dao.observeJobFilters("t1").first().values.flatten().associate { it.key to it.selected })
    }

    @Test
    fun storingOneTenantsJobFiltersKeepsTheOtherTenants() = runBlocking {
        val dao = db.jobsFilterDao()
        val type = JobsFilterEntity("type", "Type", "t2", "MULTI")
        val state = JobsFilterEntity("state", "State", "t1", "MULTI")
        dao.insertJobFiltersRetainingThePreviousSelectingState(mapOf(type to listOf(JobsFilterOptionEntity("full", "full", 1, false, "type", "t2"))), "t2")
        dao.insertJobFiltersRetainingThePreviousSelectingState(mapOf(state to listOf(JobsFilterOptionEntity("open", "open", 1, false, "state", "t1"))), "t1")

        assertEquals(listOf("full"), dao.observeJobFilters("t2").first().values.flatten().map { it.key })
    }

    @Test
    fun deletingAStoryCascadesToItsComments() = runBlocking {
        val dao = db.dravoTiaStoryDao()
        dao.insertStory(story("s1"))
        dao.insertStoryComment(DravoTiaStoryCommentEntity(0, "m1", "s1", "USER", "Ann", "a", "Hi", 2L, "", "t1"))
        dao.deleteStoriesByIds(setOf("s1"))
        // Counts rows with raw SQL on the comment table, so the check does not depend on any DAO
        // query.
        db.openHelper.readableDatabase.query("SELECT count(*) FROM DravoTiaStoryComment").use {
            it.moveToFirst(); assertEquals(0, it.getInt(0))
        }
        assertNull(dao.getStoryWithCommentsById("s1", "t1"))
    }

    @Test
    fun anOlderFileIsWipedAndTheListenersHearIt() {
        // The shared database is closed first, so its file can be replaced on disk.
        db.close()
        // The database directory may not exist yet in a fresh Robolectric app, so it is created
        // before SQLite opens the file.
        val file = context.getDatabasePath("hiring_db").apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE HiringJob (externalId TEXT)")
            // Leaves a file with a single HiringJob table, stamped with user version 18, which
            // this test treats as older.
            it.version = 18
        }
        // No CleanupTask is given here, so only this CleanupJob can write to wiped while the file
        // is opened again.
        val reopened = DatabaseModule().provideDatabase(context, emptySet(),
            setOf(object : CleanupJob { override suspend fun cleanup() { wiped += "wiped" } }))
        // The jobs query succeeding on an empty table shows the old file was replaced by the
        // current schema.
        runBlocking { assertTrue(reopened.jobsDao().findJobsByTenantId("t1").isEmpty()) }
        reopened.close()
        // Exactly one entry means the shared database, opened on a new file, never ran its
        // CleanupJob, while the reopen over the old file ran its own once.
        assertEquals(listOf("wiped"), wiped)
    }
}
