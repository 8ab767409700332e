/*
 * Drives the Company tab end to end. Each test launches the app from StartActivity as a returning
 * user, switches the bottom bar to 市场 and checks which company names appear. allNames fixes an
 * index order that the hot, category and full-list expectations refer to, and shownNames keeps
 * only those present. Helpers open the tab, switch tabs once the pager settles, and open one
 * company's details. The last test points the app at a stopped BackendStub and then restarts it on
 * the same port to exercise retry.
 */
package xykj.lvzhi.ui.company

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import lvzhi.backend.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import xykj.lvzhi.LaunchApp
import xykj.lvzhi.back
import xykj.lvzhi.hasOnScreen
import xykj.lvzhi.onScreen
import xykj.lvzhi.settle
import xykj.lvzhi.tap
import xykj.lvzhi.tapIcon
import xykj.lvzhi.waitOnScreen

/** The Company tab (市场) jobs, from StartActivity through MainActivity with the backend stand-in serving the data. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class CompanyJobsTest {
    /**
     * An empty rule creates no activity of its own; it attaches to whatever LaunchApp starts, so
     * the app must be launched before any node lookup.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun closeApp() = LaunchApp.close()

    private val allNames = listOf(
        "大连星海花卉市场", "大连金州绿植种植基地", "大连劳动公园", "大连英歌石植物园", "大连甘井子花卉苗木基地", "旅顺樱花园",
        "沈阳北陵花鸟市场", "沈阳植物园", "广州岭南花卉市场", "广州芳村花卉基地", "杭州花圃", "新宿御苑"
    )

    /**
     * Set by openCompanyTab and used by back(), so every test must open the tab before navigating.
     */
    private lateinit var main: ComponentActivity

    private fun openCompanyTab(baseUrl: String = LaunchApp.backend.baseUrl()) {
        LaunchApp.returningUser()
        // fromStart returns the launched activities, and the last one is the screen holding the
        // tabs.
        main = LaunchApp.fromStart(baseUrl).last() as ComponentActivity
        tab("市场")
        compose.waitOnScreen("搜索")
    }

    /** Taps a bottom-bar tab and lets the pager finish scrolling: a tap during the scroll only stops it. */
    private fun tab(label: String) {
        // last() picks the bottom bar's entry when the same label also appears elsewhere, such as
        // the 市场 category button.
        compose.tap(compose.onScreen(hasText(label)).last())
        compose.waitForIdle()
    }
    /**
     * The order follows allNames, not the screen, so comparisons check which names show rather
     * than their order on screen.
     */
    private fun shownNames() = allNames.filter(compose::hasOnScreen)
    private fun waitForNames(names: List<String>) {
        // runCatching swallows the timeout, so assertEquals then reports the expected and actual
        // lists instead of a bare timeout.
        runCatching { compose.waitUntil(10_000) { shownNames() == names } }
        assertEquals(names, shownNames())
    }

    private fun openDetailsOfXinghai() {
        val cover = hasContentDescription("大连星海花卉市场，位于辽宁省大连市沙河口区。")
        // The cover is matched by its content description, and the wait covers the hot list still
        // loading.
        compose.waitUntil(10_000) { compose.onScreen(cover).isNotEmpty() }
        compose.tap(compose.onScreen(cover).first())
        compose.waitOnScreen("大连星海花卉市场位于大连市沙河口区。")
        // Lets the details' second request (the company itself, which the star stores) land too
        compose.settle()
    }

    @Test
    fun companyTabShowsCategoriesAndHotCompanies() {
        openCompanyTab()
        listOf("市场", "基地", "公园", "景点", "门票").forEach { assertTrue(it, compose.hasOnScreen(it)) }
        // Hot levels 拾级, 玖级 and 捌级 only: 大连甘井子花卉苗木基地 (柒级) and the lower ones stay out.
        waitForNames(allNames.filterIndexed { i, _ -> i in listOf(0, 1, 2, 3, 5, 7, 8, 10) })
    }

    @Test
    fun allCompaniesListsEveryPageAndStopsAtTheEnd() {
        openCompanyTab()
        // The first top-bar icon opens the list of every company, which pages until the end
        // message shows.
        compose.tapIcon(0)
        waitForNames(allNames)
        compose.waitOnScreen("没有更多数据了")
    }

    @Test
    fun eachCategoryListsOnlyItsCompanies() {
        openCompanyTab()
        // A company can sit in several categories; for example, index 2 is expected under both 公园
        // and 景点, so each list is checked on its own.
        mapOf(
            "市场" to listOf(0, 4, 6, 8),
            "基地" to listOf(1, 4, 9),
            "公园" to listOf(2, 3, 7, 10, 11),
            "景点" to listOf(2, 3, 5, 7, 10, 11),
            "门票" to listOf(3, 5, 7, 11)
        ).forEach { (category, indexes) ->
            compose.tap(compose.onScreen(hasText(category)).first())
            waitForNames(indexes.map { allNames[it] })
            // Returning to the tab and waiting for 搜索 makes sure the next category tap lands on
            // the tab again.
            compose.back(main)
            compose.waitOnScreen("搜索")
        }
    }

    @Test
    fun detailsShowTheTappedCompany() {
        openCompanyTab()
        openDetailsOfXinghai()
        listOf("大连星海花卉市场", "地区:大连市沙河口区", "详细地址：大连市沙河口区沙河口区街道沙河口区社区大连市沙河口区大连星海花卉市场")
            .forEach { assertTrue(it, compose.hasOnScreen(it)) }
    }

    @Test
    fun detailsOpenForACompanyWhoseNameHasASlash() {
        openCompanyTab()
        compose.tapIcon(0)
        // This company is not among allNames and is reached through the full list; the slash in
        // its name is what the details route must carry.
        val cover = hasContentDescription("斗南花卉/苗木交易中心，位于云南省昆明市呈贡区。")
        compose.waitUntil(10_000) { compose.onScreen(cover).isNotEmpty() }
        compose.tap(compose.onScreen(cover).first())
        compose.waitOnScreen("斗南花卉/苗木交易中心位于昆明市呈贡区。")
        assertTrue(compose.hasOnScreen("斗南花卉/苗木交易中心"))
    }

    @Test
    fun favouriteIsStoredFromDetailsListedFromMineAndRemoved() {
        openCompanyTab()
        openDetailsOfXinghai()
        compose.tapIcon(1) // the star
        // The favourite is written on a background thread; the list reads the database once when it opens
        compose.waitUntil(10_000) { LaunchApp.localDb { it.favoriteCompanyDao().selectAllFavoriteCompanies().isNotEmpty() } }
        compose.back(main)
        compose.waitOnScreen("搜索")
        tab("我的")
        compose.tap(compose.onScreen(hasText("市场收藏")).first())
        compose.waitOnScreen("大连星海花卉市场")
        openDetailsOfXinghai()
        compose.tapIcon(1) // the star again removes it
        compose.waitUntil(10_000) { LaunchApp.localDb { it.favoriteCompanyDao().selectAllFavoriteCompanies().isEmpty() } }
        compose.back(main)
        compose.waitOnScreen("您还没有收藏市场/基地/公园/景点信息")
        assertFalse(compose.hasOnScreen("大连星海花卉市场"))
    }

    @Test
    fun searchFindsCompaniesByPartOfTheName() {
        openCompanyTab()
        compose.tap(compose.onScreen(hasText("搜索")).first())
        compose.onNode(hasSetTextAction()).performTextInput("植物园")
        compose.onNode(hasSetTextAction()).performImeAction()
        waitForNames(listOf("大连英歌石植物园", "沈阳植物园"))
    }

    @Test
    fun hotCompaniesLoadErrorShowsRetryThatLoadsThemOnceTheBackendAnswers() {
        // Port 0 takes a free port, and stopping at once leaves a base URL whose requests fail.
        // Restarting on that same port later makes the unchanged URL answer.
        val down = BackendStub.start(0)
        val port = java.net.URI(down.baseUrl()).port
        down.stop()
        openCompanyTab(down.baseUrl())
        compose.waitOnScreen("网络错误，请稍后重试")
        val up = BackendStub.start(port)
        try {
            // Retry repeats the request to the same base URL, which the restarted stub now serves.
            compose.tap(compose.onScreen(hasText("重试")).first())
            compose.waitOnScreen("大连星海花卉市场")
        } finally {
            // The stub is stopped in finally so that a failed wait doesn't leave the port held.
            up.stop()
        }
    }
}
