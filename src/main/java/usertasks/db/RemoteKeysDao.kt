package usertasks.db

import com.torteria.usertasks.db.RemoteKeys

/**
 * Paging keys of the cached user tasks, one row per task.
 */
interface RemoteKeysDao {
    suspend fun insertAll(remoteKeys: List<RemoteKeys>)

    suspend fun findById(userTaskId: String): RemoteKeys?

    suspend fun deleteAll()
}
