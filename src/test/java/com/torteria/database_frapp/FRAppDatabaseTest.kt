/*
 * Builds a fresh database through FRAppDatabaseProvider under Robolectric and checks its candidate
 * and community DAOs. It covers per-tenant storage and lookup of job ads, clearAllTables emptying
 * both tables, and reading back a Jobs row whose ad-list column holds what JobTypeConverter makes
 * of null. Each test gets a fresh database, which close shuts after the test.
 */
package com.torteria.database_frapp

import app.database.FRAppDatabaseProvider
import app.jobs.entity.JobEntity2
import com.torteria.database_frapp.entity.job.JobAdEntity
import com.torteria.database_frapp.type_converter.JobTypeConverter
import jobad.details.JobAdDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FRAppDatabaseTest {

    /**
     * JUnit builds a new instance for each test, so this initializer opens a new database for
     * every test.
     */
    private val db = FRAppDatabaseProvider().buildDatabase(RuntimeEnvironment.getApplication())

    @After
    fun close() = db.close()

    private fun ad(id: String, title: String) =
        JobAdDetails(id, "ad-$id", title, title = title, employeeTenantId = "t1")

    @Test
    fun keepsSelectedJobAdsPerTenant() = runBlocking {
        val ads = db.candidateDao()
        ads.insertJob(ad("j2", "Waiter"))
        ads.insertJob(ad("j1", "Baker"))
        // j2 went in before j1, but the titles come back with j1's first, so getAllJobs does not
        // keep insertion order.
        assertEquals(listOf("Baker", "Waiter"), ads.getAllJobs("t1").map { it.jobAdTitle })
        assertEquals(ad("j1", "Baker"), ads.getJob("j1", "t1"))
        assertTrue(ads.getAllJobs("t2").isEmpty())
        ads.deleteJob("j1", "t1")
        assertNull(ads.getJob("j1", "t1"))
    }

    @Test
    fun clearAllTablesEmptiesEveryTable() = runBlocking {
        db.candidateDao().insertJob(ad("j1", "Baker"))
        db.communityDao().insertAll(listOf(JobEntity2("j1", "Baker", "Paris", "J-1", emptyList(), employeeTenantId = "t1")))
        // clearAllTables is moved onto Dispatchers.IO, away from the thread the test runs on,
        // because Room rejects that blocking call on the main thread.
        withContext(Dispatchers.IO) { db.clearAllTables() }
        assertTrue(db.candidateDao().getAllJobs("t1").isEmpty())
        assertTrue(db.communityDao().searchJobs("%", "t1").isEmpty())
    }

    @Test
    fun readsAJobWhoseAdListWasStoredFromNoList() = runBlocking {
        // Raw SQL puts exactly the converter's output for null into the ad-list column. The values
        // are positional, so this statement must follow the Jobs table's column order.
        db.openHelper.writableDatabase.execSQL("INSERT INTO Jobs VALUES (?, ?, ?, ?, ?, 0, ?)",
            arrayOf("j1", "Baker", "Paris", "J-1", JobTypeConverter.fromVelviVel(null), "t1"))
        // A null list stored this way reads back as an empty list, not as null.
        assertEquals(emptyList<JobAdEntity>(), db.communityDao().searchJobs("%", "t1").single().velviVel)
    }
}
