/*
 * Runs FlowersByIndoorPagingSource against a BackendStub server through the network module's real
 * Retrofit chain and checks its keys page by page. A refresh gives page one, an append with key 2
 * gives the last page, and getRefreshKey maps an anchor position back to its page. Each test
 * instance starts its own server and stops it afterwards, clearing the URL property.
 */
package xykj.lvzhi.data.remote.paging

import android.app.Application
import androidx.paging.PagingConfig
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import kotlinx.coroutines.runBlocking
import lvzhi.backend.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import xykj.lvzhi.data.entity.flower.Flower
import xykj.lvzhi.data.remote.paging.flower.FlowersByIndoorPagingSource
import xykj.lvzhi.data.remote.retrofit.NetworkModule

/** A category paging source walks the backend's pages, stops after the last one and refreshes the page in view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoryPagingSourceTest {

    /**
     * Started when JUnit builds the test instance, so there is one server per test.
     */
    private val backend = BackendStub.start(0)

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("lvzhi.baseUrl")
    }

    @Test
    fun indoorFlowersLoadPageOneThenTwoThenStop() = runBlocking {
        // Set before provideRetrofit runs, so the client built next targets this test's server.
        System.setProperty("lvzhi.baseUrl", backend.baseUrl())
        val flowerApi = NetworkModule.provideFlowerApi(NetworkModule.provideRetrofit(NetworkModule.provideHttpClient()))
        val source = FlowersByIndoorPagingSource(flowerApi, mapOf("indoor" to "是"))

        // A refresh with a null key loads page 1 with a load size of 10, so there is no page
        // before it and the next key is 2.
        val first = source.load(LoadParams.Refresh(null, 10, false)) as LoadResult.Page<Int, Flower>
        assertEquals(10, first.data.size)
        assertNull(first.prevKey)
        assertEquals(2, first.nextKey)

        val second = source.load(LoadParams.Append(2, 10, false)) as LoadResult.Page<Int, Flower>
        // 17 indoor flowers in the backend's data: the second page holds the other 7 and is the last.
        assertEquals(7, second.data.size)
        // prevKey is the page number minus one: 2 - 1 = 1.
        assertEquals(1, second.prevKey)
        assertNull(second.nextKey)
        // Distinct ids show the two pages do not overlap: 10 + 7 = 17.
        assertEquals(17, (first.data + second.data).map { it.id }.distinct().size)
        // A refresh while the 16th item is in view reloads the page that holds it
        assertEquals(2, source.getRefreshKey(PagingState(listOf(first, second), 15, PagingConfig(10), 0)))
    }
}
