/*
 * Pages user tasks from a remote repository into a local Room database for the Paging library.
 * `load` picks a cursor from the stored RemoteKeys of the anchor, first or last loaded item, then
 * queries the service with the search filters and that cursor. In one transaction it clears both
 * tables on refresh and stores each task with its keys. The three private helpers find those keys
 * by item id. IO and remote service failures become `MediatorResult.Error`.
 */
package com.torteria.usertasks.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import mapper.UserTaskMapper
import app.usertasks2.UserTasksRepository2
import com.torteria.usertasks.architecture.RemoteServiceException
import com.torteria.usertasks.db.RemoteKeys
import com.torteria.usertasks.db.UserTaskDatabase
import com.torteria.usertasks.model.UserTaskEntity
import com.torteria.usertasks.search.SearchParams
import java.io.IOException

@OptIn(ExperimentalPagingApi::class)
class UserTasksRemoteMediator(
    private val searchParams: SearchParams,
    private val service: UserTasksRepository2,
    private val userTaskDatabase: UserTaskDatabase
) :
    RemoteMediator<Int, UserTaskEntity>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, UserTaskEntity>
    ): MediatorResult {
        return try {
            // Page key for the requested direction; a PREPEND without a previous key ends pagination
            val page = when (loadType) {
                LoadType.REFRESH -> {
                    // Uses the key of the item nearest the anchor, so a refresh reloads around the
                    // current position; with no anchor the page is null.
                    val remoteKeys = getRemoteKeysForAnchor(state)
                    remoteKeys?.currKey
                }
                LoadType.PREPEND -> {
                    val remoteKeys = getRemoteKeysForFirstItem(state)
                        ?: return MediatorResult.Success(endOfPaginationReached = true)

                    remoteKeys.prevKey
                        ?: return MediatorResult.Success(endOfPaginationReached = true)
                }

                LoadType.APPEND -> {
                    val remoteKeys = getRemoteKeysForLastItem(state)
                    // A missing last item or next key leaves the page null, and that null is sent
                    // as the cursor.
                    remoteKeys?.nextKey
                }
            }

            // A dueBy of 0 means no due-date filter and is sent as null.
            val dueBy = if (searchParams.dueBy == 0L) null else searchParams.dueBy
            // REFRESH and APPEND send the cursor as `before`, PREPEND sends it as `after`; the
            // unused one is sent as an empty string.
            val before = if (loadType != LoadType.PREPEND) page else ""
            val after = if (loadType == LoadType.PREPEND) page else ""
            val response = service.getUserTasks(
                priorityGroups = searchParams.priorities,
                statusGroups = searchParams.statuses,
                types = searchParams.types,
                dueDate = dueBy,
                pageSize = state.config.pageSize,
                sortBy = searchParams.sortBy,
                before = before,
                after = after,
                context = searchParams.displayFor,
            )

            val userTasks = response.items?.map { model -> UserTaskMapper.map(model) }.orEmpty()
            // The end is reached when the next chunk is null or empty, and this flag is returned
            // for every load type, PREPEND included.
            val endOfPaginationReached = response.nextChunk.isNullOrEmpty()


            // The refresh deletes and the inserts commit together, so the stored keys stay in step
            // with the stored tasks.
            userTaskDatabase.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    userTaskDatabase.remoteKeysDao.deleteAll()
                    userTaskDatabase.userTaskDao.deleteAll()
                }
                val keys = userTasks.map {
                    // Every item from this response gets the same prev, current and next cursors,
                    // so any of them can later locate the neighbouring pages.
                    RemoteKeys(it.id, response.prevChunk, page, response.nextChunk)
                }
                userTaskDatabase.remoteKeysDao.insertAll(keys)

                userTaskDatabase.userTaskDao.insertAll(userTasks)
            }

            MediatorResult.Success(
                endOfPaginationReached = endOfPaginationReached
            )
        } catch (exception: IOException) {
            // Exceptions of any other type are not caught and leave `load`.
            MediatorResult.Error(exception)
        } catch (exception: RemoteServiceException) {
            MediatorResult.Error(exception)
        }
    }

    private suspend fun getRemoteKeysForAnchor(state: PagingState<Int, UserTaskEntity>): RemoteKeys? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestItemToPosition(anchorPosition)?.id?.let { id ->
                userTaskDatabase.remoteKeysDao.findById(id)
            }
        }
    }

    private suspend fun getRemoteKeysForFirstItem(state: PagingState<Int, UserTaskEntity>): RemoteKeys? {
        // Skips empty pages and takes the first item of the first non-empty one; returns null when
        // nothing is loaded.
        return state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.firstOrNull()
            ?.let { entity ->
                userTaskDatabase.remoteKeysDao.findById(entity.id)
            }
    }

    private suspend fun getRemoteKeysForLastItem(state: PagingState<Int, UserTaskEntity>): RemoteKeys? {
        // Mirrors the first-item lookup from the end: the last item of the last non-empty page.
        return state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()
            ?.let { entity ->
                userTaskDatabase.remoteKeysDao.findById(entity.id)
            }
    }
}
