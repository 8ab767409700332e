/*
 * Runs the Flower tab's flows against BackendStub and derives every expected name set from
 * stubs/backend/data.json instead of hard-coding lists. Each test starts as a returning user, set
 * in @Before, then opens the 花卉 tab. It compares the set of flower names on screen with names
 * filtered from that JSON by a predicate over its fields. tapTopBarIcon finds the textless top-bar
 * icons by position. back uses main, which openFlowerTab assigns, so navigation must follow that
 * call.
 */
package xykj.lvzhi.ui.flower

import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.URI
import lvzhi.backend.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import xykj.lvzhi.LaunchApp
import xykj.lvzhi.back
import xykj.lvzhi.has
import xykj.lvzhi.settle
import xykj.lvzhi.waitFor
import xykj.lvzhi.waitGone

/**
 * The Flower tab's jobs, as a new user reaches them from StartActivity. The screen is tall
 * enough for every list of the stand-in's 23 flowers to be laid out at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h5000dp")
class FlowerJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun closeApp() = LaunchApp.close()

    /**
     * The path is relative to the test's working directory; each JSON object is one flower, with
     * fields such as name, hot and the category flags.
     */
    private val flowers = JsonParser.parseReader(File("stubs/backend/data.json").reader())
        .asJsonObject["flowers"].asJsonArray.map { it.asJsonObject }
    private val allNames = flowers.map { it["name"].asString }
    private lateinit var main: ComponentActivity

    @Before
    fun skipLicenceAndGuide() = LaunchApp.returningUser()

    /**
     * For example, names { it["hot"].asString == "拾级" } yields, as a set, the names of flowers
     * whose hot field is 拾级.
     */
    private fun names(test: (JsonObject) -> Boolean) = flowers.filter(test).map { it["name"].asString }.toSet()
    /**
     * A set ignores order and duplicates, so allFlowersPagesToTheEnd separately counts each name's
     * nodes to catch a page listed twice.
     */
    private fun shownNames() = allNames.filter(compose::has).toSet()

    private fun openFlowerTab(baseUrl: String = LaunchApp.backend.baseUrl()) {
        main = LaunchApp.fromStart(baseUrl).last() as ComponentActivity
        compose.onNodeWithText("花卉").performClick()
        compose.waitFor("花吧搜索苗木商品")
    }

    /** The top bars' icons carry no text: the first or last clickable node in the bar. */
    private fun tapTopBarIcon(last: Boolean) {
        // Zero-width clickables are dropped, and a node belongs to the bar when its bottom lies
        // above 100 dp, converted to pixels with the node's density. Sorting by left edge puts the
        // leftmost icon first.
        val bar = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.boundsInRoot.width > 0 && it.boundsInRoot.bottom < 100 * it.layoutInfo.density.density }
            .sortedBy { it.boundsInRoot.left }
        val node: SemanticsNode = if (last) bar.last() else bar.first()
        // The chosen node has no text, so it is found again by its semantics id to be clicked.
        compose.onNode(SemanticsMatcher("node ${node.id}") { it.id == node.id }).performClick()
    }

    @Test
    fun flowerTabShowsCategoriesAndHotFlowers() {
        openFlowerTab()
        listOf("新房", "观花", "除甲醛", "除灰尘").forEach { compose.onNodeWithText(it).assertExists() }
        compose.waitFor("绿萝")
        // Any flower outside the three top hot levels on screen, or any such flower missing, makes
        // the sets differ.
        assertEquals(names { it["hot"].asString in listOf("拾级", "玖级", "捌级") }, shownNames())
    }

    @Test
    fun allFlowersPagesToTheEnd() {
        openFlowerTab()
        tapTopBarIcon(last = false)
        compose.waitFor("全部绿植")
        compose.waitUntil(10_000) { shownNames() == allNames.toSet() }
        compose.onNodeWithText("没有更多数据了").assertExists()
        // Each name must have exactly one node; a page fetched twice would show its flowers twice.
        allNames.forEach { assertEquals(it, 1, compose.onAllNodesWithText(it).fetchSemanticsNodes().size) }
    }

    @Test
    fun eachCategoryListsOnlyItsFlaggedFlowers() {
        openFlowerTab()
        val entries = listOf(
            "新房" to "newHouse", "室内" to "indoor", "室外" to "outdoor", "客厅" to "parlor", "卧室" to "bedroom",
            "观花" to "viewFlower", "观叶" to "viewLeaf", "草本" to "herbaceous", "木本" to "woody", "水生" to "aquatic",
            "水培" to "hydroponics", "多肉" to "succulent", "除甲醛" to "formaldehyde", "除灰尘" to "dust"
        )
        for ((label, key) in entries) {
            compose.onNodeWithText(label).performClick()
            // Waiting for the search hint to vanish makes sure the category screen has replaced
            // the tab, so the tab's hot list can't satisfy the check.
            compose.waitGone("花吧搜索苗木商品")
            // A flower belongs to the category only when its flag field holds 是.
            val flagged = names { it[key].asString == "是" }
            compose.waitUntil(10_000) { shownNames() == flagged }
            compose.back(main)
            compose.waitFor("花吧搜索苗木商品")
        }
    }

    @Test
    fun tappingAFlowerOpensItsDetails() {
        openFlowerTab()
        compose.waitFor("绿萝")
        compose.onNodeWithContentDescription("绿萝，又名黄金葛。").performClick()
        compose.waitFor("温度：10℃~30℃")
        listOf("光照：2", "水份：3", "PH值：6.0~7.0", "易难：1", "绿萝简介", "绿萝的详细资料。",
            "绿萝（Epipremnum aureum）是常见的绿植花卉，别名黄金葛。").forEach { compose.onNodeWithText(it).assertExists() }
    }

    @Test
    fun favouriteIsStoredListedAndRemoved() {
        openFlowerTab()
        compose.waitFor("绿萝")
        compose.onNodeWithContentDescription("绿萝，又名黄金葛。").performClick()
        compose.waitFor("温度：10℃~30℃")
        tapTopBarIcon(last = true)
        // The favourite is written on a background thread; the list reads the database once when it opens
        compose.waitUntil(10_000) { LaunchApp.localDb { it.favoriteFlowerDao().selectAllFavoriteFlowers().isNotEmpty() } }
        compose.back(main)
        compose.waitFor("花吧搜索苗木商品")
        tapTopBarIcon(last = true)
        compose.waitFor("绿植花卉收藏")
        compose.waitFor("绿萝")
        compose.back(main)
        compose.waitFor("花吧搜索苗木商品")
        compose.onNodeWithText("我的").performClick()
        compose.onNodeWithText("绿植收藏").performClick()
        compose.waitFor("绿萝")
        compose.onNodeWithContentDescription("绿萝，又名黄金葛。").performClick()
        compose.waitFor("温度：10℃~30℃")
        // The star reads the favourite state, loaded from the database beside the details
        compose.settle()
        tapTopBarIcon(last = true)
        compose.waitUntil(10_000) { LaunchApp.localDb { it.favoriteFlowerDao().selectAllFavoriteFlowers().isEmpty() } }
        compose.back(main)
        compose.waitFor("您还没有收藏绿植花卉信息")
        assertFalse(compose.has("绿萝"))
    }

    @Test
    fun searchListsMatchingNamesAndEmptyTermListsAll() {
        openFlowerTab()
        compose.onNodeWithText("花吧搜索苗木商品").performClick()
        val field = compose.onNode(hasSetTextAction())
        field.performTextInput("花")
        field.performImeAction()
        compose.waitFor("茉莉花")
        // Search matches by substring: every flower whose name contains 花, and no other.
        assertEquals(names { "花" in it["name"].asString }, shownNames())
        field.performTextClearance()
        // Submitting an empty term must list all flowers again.
        field.performImeAction()
        compose.waitUntil(10_000) { shownNames() == allNames.toSet() }
    }

    @Test
    fun stoppedBackendShowsLoadErrorAndRetryLoads() {
        val stub = BackendStub.start(0)
        val url = stub.baseUrl()
        stub.stop()
        openFlowerTab(url)
        compose.waitFor("网络错误，请稍后重试")
        // The first top-bar icon opens the all-flowers list, whose own load error offers 重试.
        tapTopBarIcon(last = false)
        compose.waitFor("重试")
        // Restarting on the old URL's port makes the same base URL answer the retry.
        val restarted = BackendStub.start(URI(url).port)
        try {
            compose.onNodeWithText("重试").performClick()
            compose.waitFor("绿萝")
        } finally {
            restarted.stop()
        }
    }
}
