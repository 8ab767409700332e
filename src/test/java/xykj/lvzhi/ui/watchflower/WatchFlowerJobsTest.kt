package xykj.lvzhi.ui.watchflower

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.tencent.mmkv.MMKV
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xykj.lvzhi.LaunchApp

/** The WatchFlower tab (围观) jobs, from StartActivity through MainActivity with the backend stand-in serving the data. */
@RunWith(RobolectricTestRunner::class)
class WatchFlowerJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val allNames = listOf(
        "劳动公园郁金香", "龙王塘樱花", "星海公园月季", "沈阳植物园牡丹", "北陵公园荷花", "越秀公园杜鹃",
        "广州花市年桔", "仙湖植物园桃花", "曲院风荷", "太子湾公园郁金香", "满觉陇桂花", "新宿御苑樱花"
    )

    @After
    fun pointBackAtSharedBackend() {
        System.setProperty("lvzhi.baseUrl", LaunchApp.backend.baseUrl())
    }

    private fun openWatchFlowerTab() {
        MMKV.initialize(ApplicationProvider.getApplicationContext())
        MMKV.defaultMMKV().encode("isFirstInstallApp", false)
        MMKV.defaultMMKV().encode("route_number", 3)
        LaunchApp.fromStart()
        compose.onAllNodesWithText("围观").onLast().performClick()
    }

    private fun waitFor(text: String) =
        compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun tapTopBar(index: Int) = compose.onAllNodes(hasClickAction())[index].performClick()

    @Test
    fun tabListsWatchFlowersThroughTheCacheAndPagesOnScroll() {
        openWatchFlowerTab()
        waitFor("劳动公园郁金香")
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("新宿御苑樱花"))
    }

    @Test
    fun allWatchFlowersListsEveryOne() {
        openWatchFlowerTab()
        tapTopBar(0)
        waitFor("全部围观")
        waitFor("劳动公园郁金香")
        allNames.forEach { compose.onNode(hasScrollAction()).performScrollToNode(hasText(it)) }
    }

    @Test
    fun detailsShowTheTappedWatchFlower() {
        openWatchFlowerTab()
        waitFor("劳动公园郁金香")
        compose.onNodeWithContentDescription("劳动公园郁金香，位于辽宁省大连市中山区。").performClick()
        waitFor("劳动公园郁金香位于大连市中山区。")
        compose.onNodeWithText("劳动公园郁金香").assertExists()
        compose.onNodeWithText("大连市中山区").assertExists()
        compose.onNodeWithText("详细地址：中山区街道中山区社区").assertExists()
    }

    @Test
    fun favouritesAreStoredFromDetailsListedNewestFirstAndRemovable() {
        openWatchFlowerTab()
        waitFor("龙王塘樱花")
        compose.onNodeWithContentDescription("劳动公园郁金香，位于辽宁省大连市中山区。").performClick()
        waitFor("劳动公园郁金香位于大连市中山区。")
        tapTopBar(1)
        tapTopBar(0)
        waitFor("龙王塘樱花")
        Thread.sleep(5)
        compose.onNodeWithContentDescription("龙王塘樱花，位于辽宁省大连市旅顺口区。").performClick()
        waitFor("围观详情")
        compose.waitUntil(5_000) { compose.onAllNodesWithText("旅顺口区", substring = true).fetchSemanticsNodes().isNotEmpty() }
        tapTopBar(1)
        tapTopBar(0)
        tapTopBar(2)
        waitFor("围观收藏")
        waitFor("劳动公园郁金香")
        val top = { name: String -> compose.onNodeWithText(name).fetchSemanticsNode().boundsInRoot.top }
        assertTrue("newest first", top("龙王塘樱花") < top("劳动公园郁金香"))
        compose.onNodeWithContentDescription("龙王塘樱花，位于辽宁省大连市旅顺口区。").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("旅顺口区", substring = true).fetchSemanticsNodes().isNotEmpty() }
        tapTopBar(1) // the star again removes it
        tapTopBar(0)
        waitFor("劳动公园郁金香")
        compose.onNodeWithText("龙王塘樱花").assertDoesNotExist()
    }

    @Test
    fun searchFindsWatchFlowersByPartOfTheName() {
        openWatchFlowerTab()
        tapTopBar(1)
        compose.onNode(hasSetTextAction()).performTextInput("郁金香")
        compose.onNode(hasSetTextAction()).performImeAction()
        waitFor("太子湾公园郁金香")
        assertEquals(listOf("劳动公园郁金香", "太子湾公园郁金香"),
            allNames.filter { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() })
    }

    @Test
    fun replyWhoseCodeIsNotS0000ShowsTheErrorState() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            // A well-formed page, so only the code tells the mediator to refuse it.
            val body = ("""{"code":"E0001","message":"refused","data":{"total":0,"list":[],"pageNum":1,"pageSize":10,"pages":0,""" +
                """"prePage":0,"nextPage":0,"isFirstPage":true,"isLastPage":true,"hasPreviousPage":false,"hasNextPage":false}}""").toByteArray()
            exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            System.setProperty("lvzhi.baseUrl", "http://127.0.0.1:${server.address.port}/common/select/")
            openWatchFlowerTab()
            waitFor("网络错误，请稍后重试")
        } finally {
            server.stop(0)
        }
    }
}
