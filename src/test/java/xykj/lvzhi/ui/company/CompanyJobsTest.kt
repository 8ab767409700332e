package xykj.lvzhi.ui.company

import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.tencent.mmkv.MMKV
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

/** The Company tab (市场) jobs, from StartActivity through MainActivity with the backend stand-in serving the data. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class CompanyJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun closeApp() = LaunchApp.close()

    private val allNames = listOf(
        "大连星海花卉市场", "大连金州绿植种植基地", "大连劳动公园", "大连英歌石植物园", "大连甘井子花卉苗木基地", "旅顺樱花园",
        "沈阳北陵花鸟市场", "沈阳植物园", "广州岭南花卉市场", "广州芳村花卉基地", "杭州花圃", "新宿御苑"
    )

    private lateinit var main: ComponentActivity

    private fun back() = compose.runOnIdle { main.onBackPressedDispatcher.onBackPressed() }

    private fun openCompanyTab(baseUrl: String = LaunchApp.backend.baseUrl()) {
        MMKV.initialize(ApplicationProvider.getApplicationContext())
        MMKV.defaultMMKV().encode("isFirstInstallApp", false)
        MMKV.defaultMMKV().encode("route_number", 3)
        main = LaunchApp.fromStart(baseUrl).last() as ComponentActivity
        tab("市场")
        waitFor("搜索")
    }

    /** Nodes inside the window: the home pager keeps its neighbouring pages beside it, off screen. */
    private fun onScreen(matcher: SemanticsMatcher): List<SemanticsNode> {
        val width = compose.onRoot().fetchSemanticsNode().boundsInRoot.right
        return compose.onAllNodes(matcher).fetchSemanticsNodes().filter { it.positionInRoot.x in 0f..<width }
    }

    private fun tap(node: SemanticsNode) = compose.onNode(SemanticsMatcher("node ${node.id}") { it.id == node.id }).performClick()
    private fun tab(label: String) = tap(onScreen(hasText(label)).last())
    /** The top bars' icons carry no text: the n-th clickable node on screen. */
    private fun tapIcon(index: Int) = tap(onScreen(hasClickAction())[index])
    private fun has(text: String) = onScreen(hasText(text)).isNotEmpty()
    private fun waitFor(text: String) = compose.waitUntil(10_000) { has(text) }
    private fun shownNames() = allNames.filter(::has)
    private fun waitForNames(names: List<String>) {
        runCatching { compose.waitUntil(10_000) { shownNames() == names } }
        assertEquals(names, shownNames())
    }

    /** Lets the details' second request (the company itself, which the star stores) land too. */
    private fun settle() {
        val until = System.currentTimeMillis() + 500
        compose.waitUntil(2_000) { System.currentTimeMillis() > until }
    }

    private fun openDetailsOfXinghai() {
        val cover = hasContentDescription("大连星海花卉市场，位于辽宁省大连市沙河口区。")
        compose.waitUntil(10_000) { onScreen(cover).isNotEmpty() }
        tap(onScreen(cover).first())
        waitFor("大连星海花卉市场位于大连市沙河口区。")
        settle()
    }

    @Test
    fun companyTabShowsCategoriesAndHotCompanies() {
        openCompanyTab()
        listOf("市场", "基地", "公园", "景点", "门票").forEach { assertTrue(it, has(it)) }
        // Hot levels 拾级, 玖级 and 捌级 only: 大连甘井子花卉苗木基地 (柒级) and the lower ones stay out.
        waitForNames(allNames.filterIndexed { i, _ -> i in listOf(0, 1, 2, 3, 5, 7, 8, 10) })
    }

    @Test
    fun allCompaniesListsEveryPageAndStopsAtTheEnd() {
        openCompanyTab()
        tapIcon(0)
        waitForNames(allNames)
        waitFor("没有更多数据了")
    }

    @Test
    fun eachCategoryListsOnlyItsCompanies() {
        openCompanyTab()
        mapOf(
            "市场" to listOf(0, 4, 6, 8),
            "基地" to listOf(1, 4, 9),
            "公园" to listOf(2, 3, 7, 10, 11),
            "景点" to listOf(2, 3, 5, 7, 10, 11),
            "门票" to listOf(3, 5, 7, 11)
        ).forEach { (category, indexes) ->
            tap(onScreen(hasText(category)).first())
            waitForNames(indexes.map { allNames[it] })
            back()
            waitFor("搜索")
        }
    }

    @Test
    fun detailsShowTheTappedCompany() {
        openCompanyTab()
        openDetailsOfXinghai()
        listOf("大连星海花卉市场", "地区:大连市沙河口区", "详细地址：大连市沙河口区沙河口区街道沙河口区社区大连市沙河口区大连星海花卉市场")
            .forEach { assertTrue(it, has(it)) }
    }

    @Test
    fun favouriteIsStoredFromDetailsListedFromMineAndRemoved() {
        openCompanyTab()
        openDetailsOfXinghai()
        tapIcon(1) // the star
        back()
        waitFor("搜索")
        tab("我的")
        tap(onScreen(hasText("市场收藏")).first())
        waitFor("大连星海花卉市场")
        openDetailsOfXinghai()
        tapIcon(1) // the star again removes it
        back()
        waitFor("您还没有收藏市场/基地/公园/景点信息")
        assertFalse(has("大连星海花卉市场"))
    }

    @Test
    fun searchFindsCompaniesByPartOfTheName() {
        openCompanyTab()
        tap(onScreen(hasText("搜索")).first())
        compose.onNode(hasSetTextAction()).performTextInput("植物园")
        compose.onNode(hasSetTextAction()).performImeAction()
        waitForNames(listOf("大连英歌石植物园", "沈阳植物园"))
    }

    @Test
    fun hotCompaniesLoadErrorShowsRetryThatLoadsThemOnceTheBackendAnswers() {
        val down = BackendStub.start(0)
        val port = java.net.URI(down.baseUrl()).port
        down.stop()
        openCompanyTab(down.baseUrl())
        waitFor("网络错误，请稍后重试")
        val up = BackendStub.start(port)
        try {
            tap(onScreen(hasText("重试")).first())
            waitFor("大连星海花卉市场")
        } finally {
            up.stop()
        }
    }
}
