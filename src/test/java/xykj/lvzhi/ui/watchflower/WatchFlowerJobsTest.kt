/*
 * Each test opens the app from its start activity as a returning user, taps the 围观 tab and waits
 * for texts from the backend's watch-flower data. The tests cover paging, the full list, details,
 * favourites and search. openWatchFlowerTab must run first, and openDetails reaches a card by
 * position because a card's name is not clickable itself. The last test points the app at its own
 * local HttpServer, whose every reply carries a non-success code.
 */
package xykj.lvzhi.ui.watchflower

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xykj.lvzhi.LaunchApp
import xykj.lvzhi.hasOnScreen
import xykj.lvzhi.onScreen
import xykj.lvzhi.tap
import xykj.lvzhi.settle
import xykj.lvzhi.tapIcon
import xykj.lvzhi.waitOnScreen

/**
 * The WatchFlower tab (围观) jobs that reach their result, from StartActivity through MainActivity with the backend stand-in serving
 * the data.
 */
@RunWith(RobolectricTestRunner::class)
class WatchFlowerJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun closeApp() = LaunchApp.close()

    /**
     * The names are in list order. Tests pick the first two from the first page, and [11] shows
     * only after the next page loads.
     */
    private val allNames = listOf(
        "劳动公园郁金香", "龙王塘樱花", "星海公园月季", "沈阳植物园牡丹", "北陵公园荷花", "越秀公园杜鹃",
        "广州花市年桔", "仙湖植物园桃花", "曲院风荷", "太子湾公园郁金香", "满觉陇桂花", "新宿御苑樱花"
    )

    private fun openWatchFlowerTab(baseUrl: String = LaunchApp.backend.baseUrl()) {
        LaunchApp.returningUser()
        LaunchApp.fromStart(baseUrl)
        // Several nodes can read 围观, and the last one found is the one tapped.
        compose.tap(compose.onScreen(hasText("围观")).last())
    }

    /** Opens a listed watch flower's details: its name lies over its image, the clickable part. */
    private fun openDetails(name: String) {
        compose.waitOnScreen(name)
        val at = compose.onScreen(hasText(name)).first().boundsInRoot.center
        // The first clickable whose bounds hold the name's centre gets the tap, so an outer
        // clickable listed earlier would take it instead.
        compose.tap(compose.onScreen(hasClickAction()).first { at in it.boundsInRoot })
        compose.waitOnScreen("围观详情")
        // Lets the details' own loads (the flower the star stores, its favourite flag) land before a tap
        compose.settle()
    }

    @Test
    fun tabListsWatchFlowersAndPagesOnScroll() {
        openWatchFlowerTab()
        compose.waitOnScreen(allNames[0])
        // single() fails if a second vertically scrolling node appears. Keeping its semantics id
        // lets the matcher below find the same list again.
        val id = compose.onScreen(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).single().id
        val list = compose.onNode(SemanticsMatcher("node $id") { it.id == id })
        list.performScrollToIndex(9)
        // The second page arrives on scrolling to the first page's end.
        compose.waitUntil(5_000) { runCatching { list.performScrollToIndex(11) }.isSuccess }
        compose.waitOnScreen(allNames[11])
    }

    @Test
    fun allWatchFlowersListsThem() {
        openWatchFlowerTab()
        compose.tapIcon(0)
        compose.waitOnScreen("全部围观")
        compose.waitOnScreen(allNames[0])
    }

    @Test
    fun detailsShowTheInfoOfTheTappedWatchFlower() {
        openWatchFlowerTab()
        openDetails(allNames[1])
        compose.waitOnScreen("龙王塘樱花位于大连市旅顺口区。")
    }

    @Test
    fun favouritesAreStoredFromDetailsListedNewestFirstAndRemovable() {
        openWatchFlowerTab()
        for (name in allNames.take(2)) {
            openDetails(name)
            compose.tapIcon(1)
            // Lets the favourite tap's work finish before tapIcon(0) leaves the details.
            compose.waitForIdle()
            compose.tapIcon(0)
        }
        compose.tapIcon(2)
        compose.waitOnScreen("围观收藏")
        compose.waitOnScreen(allNames[0])
        // Sorting by top edge gives screen order, and the name stored second must be above the
        // first.
        val shown = compose.onScreen(hasText(allNames[0]) or hasText(allNames[1])).sortedBy { it.positionInRoot.y }.map { it.config[SemanticsProperties.Text].joinToString() }
        assertEquals(listOf(allNames[1], allNames[0]), shown)
        openDetails(allNames[1])
        compose.tapIcon(1)
        compose.waitForIdle()
        compose.tapIcon(0)
        compose.waitOnScreen("围观收藏")
        compose.waitUntil(5_000) { !compose.hasOnScreen(allNames[1]) }
        assertEquals(true, compose.hasOnScreen(allNames[0]))
    }

    @Test
    fun searchFindsWatchFlowersByPartOfTheName() {
        openWatchFlowerTab()
        compose.tapIcon(1)
        compose.onNode(hasSetTextAction()).performTextInput("郁金香")
        compose.onNode(hasSetTextAction()).performImeAction()
        // The timeout is swallowed so that the assert below reports which names did show.
        runCatching { compose.waitUntil(5_000) { compose.hasOnScreen("太子湾公园郁金香") } }
        // filter keeps allNames order, so this checks which names show, not their order on screen.
        assertEquals(listOf("劳动公园郁金香", "太子湾公园郁金香"), allNames.filter { compose.hasOnScreen(it) })
    }

    @Test
    fun replyWhoseCodeIsNotS0000ShowsTheErrorState() {
        // Port 0 asks for any free port on the loopback address, and the app is given it through
        // server.address below.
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
            openWatchFlowerTab("http://127.0.0.1:${server.address.port}/common/select/")
            compose.waitOnScreen("网络错误，请稍后重试")
        } finally {
            server.stop(0)
        }
    }
}
