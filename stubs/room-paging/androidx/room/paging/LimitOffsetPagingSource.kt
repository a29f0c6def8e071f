/*
 * Each load runs two separate queries on the IO dispatcher: a count of the whole result, then a
 * LIMIT/OFFSET page read through convertRows. It returns Invalid instead of the page if a watched
 * table changed meanwhile, and the first load starts watching through a weak observer.
 */
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stand-in for room-paging's LimitOffsetPagingSource (androidx.room:room-paging 2.6.1, which the
 * registry does not serve): pages the rows of a Room query with LIMIT and OFFSET, counting the
 * whole result on each load, and invalidates itself when one of the given tables changes.
 */
abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {

    private val registered = AtomicBoolean(false)
    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    protected abstract fun convertRows(cursor: Cursor): List<Value>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> = withContext(Dispatchers.IO) {
        if (registered.compareAndSet(false, true)) {
            db.invalidationTracker.refreshVersionsSync() // changes made before the first load are no reason to invalidate it
            db.invalidationTracker.addWeakObserver(observer)
        }
        val total = query("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )") { it.moveToFirst(); it.getInt(0) }
        val key = params.key ?: 0
        val offset = when (params) {
            is LoadParams.Prepend -> maxOf(0, key - params.loadSize)
            is LoadParams.Append -> key
            is LoadParams.Refresh -> if (key >= total) maxOf(0, total - params.loadSize) else key
        }
        val limit = if (params is LoadParams.Prepend) minOf(key, params.loadSize) else params.loadSize
        val rows = query("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT $limit OFFSET $offset") { convertRows(it) }
        val next = offset + rows.size
        if (invalid) LoadResult.Invalid() else LoadResult.Page(
            data = rows,
            prevKey = offset.takeIf { it > 0 },
            nextKey = next.takeIf { it < total },
            itemsBefore = offset,
            itemsAfter = maxOf(0, total - next),
        )
    }

    private fun <T> query(sql: String, read: (Cursor) -> T): T {
        val query = RoomSQLiteQuery.acquire(sql, sourceQuery.argCount)
        query.copyArgumentsFrom(sourceQuery)
        return db.query(query).use(read).also { query.release() }
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}
