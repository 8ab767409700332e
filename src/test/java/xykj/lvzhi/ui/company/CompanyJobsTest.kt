package xykj.lvzhi.ui.company

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.tencent.mmkv.MMKV
import lvzhi.backend.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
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

    private val allNames = listOf(
        "大连星海花卉市场", "大连金州绿植种植基地", "大连劳动公园", "大连英歌石植物园", "大连甘井子花卉苗木基地", "旅顺樱花园",
        "沈阳北陵花鸟市场", "沈阳植物园", "广州岭南花卉市场", "广州芳村花卉基地", "杭州花圃", "新宿御苑"
    )

    @After
    fun pointBackAtSharedBackend() {
        System.setProperty("lvzhi.baseUrl", LaunchApp.backend.baseUrl())
    }

    private fun openCompanyTab() {
        MMKV.initialize(ApplicationProvider.getApplicationContext())
        MMKV.defaultMMKV().encode("isFirstInstallApp", false)
        MMKV.defaultMMKV().encode("route_number", 3)
        LaunchApp.fromStart()
        tab("市场")
    }

    private fun tab(label: String) = compose.onAllNodesWithText(label).onLast().performClick()

    private fun waitFor(text: String) =
        compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** The company names the screen shows now, in the order of allNames. */
    private fun shownNames() = allNames.filter { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun companyTabShowsCategoriesAndHotCompanies() {
        openCompanyTab()
        waitFor("大连星海花卉市场")
        listOf("基地", "公园", "景点", "门票").forEach { compose.onNodeWithText(it).assertExists() }
        assertEquals(2, compose.onAllNodesWithText("市场").fetchSemanticsNodes().size) // the category and the tab
        // Hot levels 拾级, 玖级 and 捌级 only: 大连甘井子花卉苗木基地 (柒级) and the lower ones stay out.
        assertEquals(allNames.filterIndexed { i, _ -> i in listOf(0, 1, 2, 3, 5, 7, 8, 10) }, shownNames())
    }

    @Test
    fun allCompaniesListsEveryPageAndStopsAtTheEnd() {
        openCompanyTab()
        compose.onAllNodes(hasClickAction())[0].performClick()
        runCatching { compose.waitUntil(5_000) { shownNames() == allNames } }
        assertEquals(allNames, shownNames())
        compose.onNodeWithText("没有更多数据了").assertExists()
    }

    @Test
    fun eachCategoryListsOnlyItsCompanies() {
        openCompanyTab()
        waitFor("大连星海花卉市场")
        val expected = mapOf(
            "市场" to listOf(0, 4, 6, 8),
            "基地" to listOf(1, 4, 9),
            "公园" to listOf(2, 3, 7, 10, 11),
            "景点" to listOf(2, 3, 5, 7, 10, 11),
            "门票" to listOf(3, 5, 7, 11)
        )
        expected.forEach { (category, indexes) ->
            compose.onAllNodesWithText(category)[0].performClick()
            val names = indexes.map { allNames[it] }
            runCatching { compose.waitUntil(5_000) { shownNames() == names } }
            assertEquals(category, names, shownNames())
            compose.onAllNodes(hasClickAction())[0].performClick()
            waitFor("搜索")
        }
    }

    @Test
    fun detailsShowTheTappedCompany() {
        openCompanyTab()
        waitFor("大连星海花卉市场")
        compose.onNodeWithContentDescription("大连星海花卉市场，位于辽宁省大连市沙河口区。").performClick()
        waitFor("大连星海花卉市场位于大连市沙河口区。")
        compose.onNodeWithText("大连星海花卉市场").assertExists()
        compose.onNodeWithText("地区:大连市沙河口区").assertExists()
        compose.onNodeWithText("详细地址：大连市沙河口区沙河口区街道沙河口区社区大连星海花卉市场").assertExists()
    }

    @Test
    fun favouriteIsStoredFromDetailsListedFromMineAndRemoved() {
        openCompanyTab()
        waitFor("大连星海花卉市场")
        compose.onNodeWithContentDescription("大连星海花卉市场，位于辽宁省大连市沙河口区。").performClick()
        waitFor("大连星海花卉市场位于大连市沙河口区。")
        compose.onAllNodes(hasClickAction())[1].performClick() // the star
        compose.onAllNodes(hasClickAction())[0].performClick() // back
        tab("我的")
        compose.onNodeWithText("市场收藏").performClick()
        waitFor("大连星海花卉市场")
        compose.onNodeWithContentDescription("大连星海花卉市场，位于辽宁省大连市沙河口区。").performClick()
        waitFor("大连星海花卉市场位于大连市沙河口区。")
        compose.onAllNodes(hasClickAction())[1].performClick() // the star again removes it
        compose.onAllNodes(hasClickAction())[0].performClick()
        waitFor("您还没有收藏市场/基地/公园/景点信息")
        compose.onNodeWithText("大连星海花卉市场").assertDoesNotExist()
    }

    @Test
    fun searchFindsCompaniesByPartOfTheName() {
        openCompanyTab()
        compose.onNodeWithText("搜索").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("植物园")
        compose.onNode(hasSetTextAction()).performImeAction()
        runCatching { compose.waitUntil(5_000) { shownNames() == listOf("大连英歌石植物园", "沈阳植物园") } }
        assertEquals(listOf("大连英歌石植物园", "沈阳植物园"), shownNames())
    }

    @Test
    fun hotCompaniesLoadErrorShowsRetryThatLoadsThemOnceTheBackendAnswers() {
        val down = BackendStub.start(0)
        System.setProperty("lvzhi.baseUrl", down.baseUrl())
        val port = java.net.URI(down.baseUrl()).port
        down.stop()
        openCompanyTab()
        waitFor("网络错误，请稍后重试")
        val up = BackendStub.start(port)
        try {
            compose.onNodeWithText("重试").performClick()
            waitFor("大连星海花卉市场")
        } finally {
            up.stop()
        }
    }
}
