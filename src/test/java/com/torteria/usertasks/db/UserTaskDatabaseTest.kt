/*
 * Exercises UserTaskDatabase's DAOs directly on the database from getDatabase. The test inserts
 * tasks and remote keys, reads them back through the paging search by user and role, marks a task
 * completed, and finally clears every table. search() loads one refresh page of 20 straight from
 * the DAO's PagingSource and returns the ids in order.
 */
package com.torteria.usertasks.db

import androidx.paging.PagingSource
import app.velmedex.TaskStatusDraft
import com.torteria.mobster.usertasks.model.Priority
import com.torteria.mobster.usertasks.model.Status
import com.torteria.mobster.usertasks.model.TasksType
import com.torteria.usertasks.model.UserTaskEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserTaskDatabaseTest {

    /**
     * The database from getDatabase is used, not an in-memory one, and the test clears all tables
     * at its end.
     */
    private val db = UserTaskDatabase.getDatabase(RuntimeEnvironment.getApplication())

    /**
     * All tasks are PENDING, of type SEND_MESSAGE and created by "boss"; only id, assignee,
     * priority, due and profile vary. The profile defaults to "p-" plus the id, which is what
     * deleteByCandidateId("p-t1") matches.
     */
    private fun task(id: String, assignee: String, priority: Priority, due: Long?, profile: String = "p-$id") = UserTaskEntity(
        id, due, 1L, null, null, Status.PENDING, priority, assignee, "boss", TasksType.SEND_MESSAGE, true,
        null, "app-$id", "Baker", null, null, null, profile, null, null, null, null, null, null, null, null, null, null, null, null
    )

    // A source that a write just before it invalidated answers Invalid; as the Pager does, ask a new one.
    private suspend fun search(userId: String, role: Int): List<String> {
        while (true) {
            val result = db.userTaskDao.searchUserTasks(
                userId, role, TasksType.values().toSet(), Status.PENDING, Priority.values().toSet(), Long.MAX_VALUE, 0
            ).load(PagingSource.LoadParams.Refresh(null, 20, false))
            if (result is PagingSource.LoadResult.Page) return result.data.map { it.id }
        }
    }

    @Test
    fun cachesAndPagesTheUsersTasks() = runBlocking {
        val dao = db.userTaskDao
        dao.insertAll(listOf(task("t1", "ann", Priority.HIGH, 5L), task("t2", "ann", Priority.NONE, 2L), task("t3", "bob", Priority.NONE, 1L)))
        db.remoteKeysDao.insertAll(listOf(RemoteKeys("t1", null, "1", "2")))

        // The expected order puts t1 (HIGH, due 5) before t2 (NONE, due 2); t3 is assigned to
        // "bob" and is left out.
        assertEquals(listOf("t1", "t2"), search("ann", 1))
        // "boss" created all three tasks and with role 2 all are returned; compared as a set
        // because the order is not checked here.
        assertEquals(setOf("t1", "t2", "t3"), search("boss", 2).toSet())
        // Reads back the nextKey stored for t1 above.
        assertEquals("2", db.remoteKeysDao.findById("t1")?.nextKey)

        // Marks t2 COMPLETED, so the PENDING-only search for "ann" drops it.
        dao.upsertStatus(TaskStatusDraft().apply { taskId = "t2"; status = Status.COMPLETED })
        // observeByUserId is given the task id "t2" here, and its first value must show the new
        // status.
        assertEquals(Status.COMPLETED, dao.observeByUserId("t2").first().status)
        assertEquals(listOf("t1"), search("ann", 1))

        dao.deleteByCandidateId("p-t1")
        // Room does not allow clearAllTables on the main thread, so it runs on Dispatchers.IO; it
        // empties both the task and the remote-key tables.
        withContext(Dispatchers.IO) { db.clearAllTables() }
        assertEquals(emptyList<String>(), search("boss", 2))
        assertNull(db.remoteKeysDao.findById("t1"))
    }
}
