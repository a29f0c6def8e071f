/*
 * Keeps a Room cache of user tasks filled from a remote service for Paging, using chunk tokens as
 * page keys. `load` picks a key for the load type from the stored remote keys of the anchor, first
 * or last loaded task. It then fetches one chunk filtered by the search parameters, sending a
 * `dueBy` of 0 as null. Tasks and their keys are written in one transaction, and refresh clears
 * both tables first. The helpers read keys back from the database, so keys must be stored
 * alongside their tasks.
 */
package com.torteria.backoffice.usertasks.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import app.usertasks2.UserTasksRepository2 as UserTasksApi
import com.torteria.backoffice.architecture.api.RemoteServiceException
import com.torteria.backoffice.usertasks.db.RemoteKeys
import com.torteria.backoffice.usertasks.db.UserTaskDatabase
import com.torteria.backoffice.usertasks.model.UserTaskEntity
import com.torteria.backoffice.usertasks.search.SearchParams
import mapper.UserTaskMapper
import java.io.IOException

@OptIn(ExperimentalPagingApi::class)
internal class UserTasksRemoteMediator(
    private val searchParams: SearchParams,
    private val service: UserTasksApi,
    private val userTaskDatabase: UserTaskDatabase
) : RemoteMediator<Int, UserTaskEntity>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, UserTaskEntity>
    ): MediatorResult {

        return try {
            val page = when (loadType) {
                LoadType.REFRESH -> {
                    // With no anchor or no stored key, page is null and the service is asked for a
                    // chunk without a key.
                    getRemoteKeyForClosestItem(state)?.currKey
                }
                LoadType.PREPEND -> {
                    // `Success(true)` stops prepending when no task is loaded or the first task
                    // has no previous chunk.
                    val remoteKeys = getRemoteKeyForFirstItem(state) ?: return MediatorResult.Success(true)
                    remoteKeys.prevKey ?: return MediatorResult.Success(true)
                }
                LoadType.APPEND -> {
                    val remoteKeys = getRemoteKeyForLastItem(state)
                    // Unlike prepend, a missing key does not end the load; page stays null and is
                    // still sent.
                    remoteKeys?.nextKey
                }
            }

            // Prepend requests send the key in the second chunk argument, all others in the first
            val chunk = service.getUserTasks(
                searchParams.priorities,
                searchParams.statuses,
                searchParams.types,
                searchParams.dueBy.takeIf { it != 0L },
                state.config.pageSize,
                searchParams.sortBy,
                if (loadType != LoadType.PREPEND) page else "",
                if (loadType == LoadType.PREPEND) page else "",
                searchParams.displayFor
            )

            // Null items give an empty list, so the transaction still runs and a refresh still
            // clears the tables.
            val userTasks = chunk.items?.map(UserTaskMapper::map).orEmpty()
            // An empty `nextChunk` counts as the end for every load type, prepend included.
            val isEndOfList = chunk.nextChunk.isNullOrEmpty()
            userTaskDatabase.withTransaction {
                // Deleting and inserting in the same transaction means observers see either the
                // old or the new list, not an empty gap.
                if (loadType == LoadType.REFRESH) {
                    userTaskDatabase.getRemoteKeysDao().deleteAll()
                    userTaskDatabase.getUserTaskDao().deleteAll()
                }
                val prevKey = chunk.prevChunk
                val nextKey = chunk.nextChunk
                // Every task in a chunk shares the same three keys; `currKey` is the requested
                // page, which may be null.
                val keys = userTasks.map {
                    RemoteKeys(it.id, prevKey = prevKey, currKey = page, nextKey = nextKey)
                }
                userTaskDatabase.getRemoteKeysDao().insertAll(keys)
                userTaskDatabase.getUserTaskDao().insertAll(userTasks)
            }
            MediatorResult.Success(endOfPaginationReached = isEndOfList)
        } catch (exception: IOException) {
            MediatorResult.Error(exception)
        } catch (exception: RemoteServiceException) {
            MediatorResult.Error(exception)
        }
    }

    private suspend fun getRemoteKeyForClosestItem(state: PagingState<Int, UserTaskEntity>): RemoteKeys? {
        return state.anchorPosition?.let { position ->
            state.closestItemToPosition(position)?.id?.let { userTaskId ->
                userTaskDatabase.getRemoteKeysDao().getRemoteKeys(userTaskId)
            }
        }
    }

    private suspend fun getRemoteKeyForFirstItem(state: PagingState<Int, UserTaskEntity>): RemoteKeys? {
        // Empty pages are skipped, so the key comes from the first task actually loaded.
        return state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.firstOrNull()
                ?.let { user -> userTaskDatabase.getRemoteKeysDao().getRemoteKeys(user.id) }
    }

    private suspend fun getRemoteKeyForLastItem(state: PagingState<Int, UserTaskEntity>): RemoteKeys? {
        return state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()
                ?.let { user -> userTaskDatabase.getRemoteKeysDao().getRemoteKeys(user.id) }
    }
}
