/*
 * Checks WatchFlowersRemoteMediator against FakeWatchFlowerApi and an in-memory LzhhDatabase. A
 * REFRESH answered with a code other than S0000 stores nothing and reports Error. One answered
 * with S0000 stores the page and reports Success. refresh builds a new mediator and API for each
 * call but uses the same db, so later calls see what earlier calls stored.
 */
package xykj.lvzhi.data.remote.paging

import android.app.Application
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import xykj.lvzhi.data.entity.watchflower.WatchFlower
import xykj.lvzhi.data.entity.watchflower.WatchFlowerPageInfoResult
import xykj.lvzhi.data.entity.watchflower.WatchFlowerPageInfoResult.WatchFlowerPageInfo
import xykj.lvzhi.data.local.room.database.LzhhDatabase
import xykj.lvzhi.data.remote.api.watchflower.WatchFlowerApi
import xykj.lvzhi.data.remote.paging.watchflower.WatchFlowersRemoteMediator

/** The watch-flower mediator stores a page only when the server answers S0000, and ends paging at the last page. */
@OptIn(ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WatchFlowersRemoteMediatorTest {

    /**
     * The mediator writes through this db, and watchFlowerDao reads back what it stored.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LzhhDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /** Answers every page request with one watch flower under the given code. */
    private class FakeWatchFlowerApi(val code: String) : WatchFlowerApi {
        // Each reply echoes the requested page number and size and carries the single flower w1,
        // whatever page is asked for.
        override suspend fun selectAllWatchFlowersWithPage(pageNum: Int, pageSize: Int) = WatchFlowerPageInfoResult(
            code, "", WatchFlowerPageInfo(1, listOf(WatchFlower("w1", "兰", "", "", "", "", "", "", "", "", "", "", "")),
                pageNum, pageSize, 1, 0, 0, true, true, false, false)
        )
        override suspend fun selectAllWatchFlowersByWatchFlowerCategoryWithPage(pageNum: Int, pageSize: Int, watchFlowerCategoryMap: Map<String, String>) = TODO()
        override suspend fun selectAllWatchFlowersByWatchFlowerWithPage(pageNum: Int, pageSize: Int, watchFlowerMap: Map<String, String>) = TODO()
    }

    private fun refresh(code: String) = runBlocking {
        // A REFRESH with an empty PagingState: no pages loaded yet, no anchor position, and a page
        // size of 10.
        WatchFlowersRemoteMediator(FakeWatchFlowerApi(code), db).load(
            LoadType.REFRESH, PagingState<Int, WatchFlower>(listOf(), null, PagingConfig(10), 0))
    }

    @Test
    fun replyWhoseCodeIsNotS0000IsRefusedAndNothingIsStored() {
        // The Error comes back and the table stays empty, so a refused reply writes nothing.
        assertTrue(refresh("E0001") is MediatorResult.Error)
        assertEquals(emptyList<WatchFlower>(), db.watchFlowerDao().selectAllWatchFlowersList())

        assertTrue(refresh("S0000") is MediatorResult.Success)
        // A successful refresh stores w1.
        assertEquals(listOf("w1"), db.watchFlowerDao().selectAllWatchFlowersList().map { it.id })
        // Its one page is the last
        assertTrue((refresh("S0000") as MediatorResult.Success).endOfPaginationReached)
    }
}
