// Stand-in for androidx.room:room-paging (LimitOffsetPagingSource), which no registry here serves. Room's
// generated DAO code subclasses it for each query returning PagingSource<Int, T> and supplies convertRows;
// pages are read with LIMIT/OFFSET over the DAO's own query, and a write to its tables invalidates it.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlin.math.min

abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String
) : PagingSource<Int, Value>() {

    private val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }
    private val registered = AtomicBoolean(false)

    protected abstract fun convertRows(cursor: Cursor): List<Value>

    // Rows are read on Room's query executor, never on the thread that collects the pages.
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> = withContext(db.queryExecutor.asCoroutineDispatcher()) { try {
        if (registered.compareAndSet(false, true)) db.invalidationTracker.addWeakObserver(observer)
        val key = params.key ?: 0
        // A prepend ends where the loaded items begin, so it reads the rows just before key.
        val offset = if (params is LoadParams.Prepend) max(0, key - params.loadSize) else key
        val limit = if (params is LoadParams.Prepend) min(key, params.loadSize) else params.loadSize
        val argCount = sourceQuery.argCount
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", argCount + 2)
        query.copyArgumentsFrom(sourceQuery)
        query.bindLong(argCount + 1, limit.toLong())
        query.bindLong(argCount + 2, offset.toLong())
        val rows = db.query(query, null).use { convertRows(it) }
        query.release()
        // Pages carry no itemsBefore or itemsAfter counts, because no row count is queried, and
        // jumping is not enabled. The library counts the rows, so it supports placeholders and
        // jumping.
        if (invalid) LoadResult.Invalid() else LoadResult.Page(
            data = rows,
            prevKey = if (offset > 0) offset else null,
            nextKey = if (rows.size < limit) null else offset + rows.size
        )
    } catch (e: Exception) {
        LoadResult.Error(e)
    } }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { max(0, it - state.config.initialLoadSize / 2) }
}
