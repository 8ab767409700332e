package xykj.lvzhi.ui.mine

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.tencent.mmkv.MMKV
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xykj.lvzhi.LaunchApp

/** Issue 16: the Mine tab's jobs, driven from StartActivity as a returning user opens the app. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var main: ComponentActivity

    @Before
    fun openMine() {
        MMKV.initialize(ApplicationProvider.getApplicationContext())
        MMKV.defaultMMKV().encode("isFirstInstallApp", false)
        MMKV.defaultMMKV().encode("route_number", 3)
        // MMKV's stand-in keeps its values for the whole JVM: start each test on the default region.
        mapOf("countrySelect" to "中国", "provinceSelect" to "辽宁省", "citySelect" to "大连市").forEach { (k, v) -> MMKV.defaultMMKV().encode(k, v) }
        MMKV.defaultMMKV().encode("isSelectedRegionalismCode", false)
        main = LaunchApp.fromStart().last() as ComponentActivity
        compose.onNodeWithText("我的").performClick()
        waitFor(MENU.first())
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(text: String) = compose.waitUntil(5_000) { shown(text) }

    private fun back() {
        main.onBackPressedDispatcher.onBackPressed()
        compose.waitForIdle()
    }

    @Test
    fun eachMenuEntryOpensItsScreenAndBackReturns() {
        for (entry in MENU) {
            compose.onNodeWithText(entry).performScrollTo().performClick()
            compose.waitUntil(5_000) { !shown(MENU.first()) }
            // The explain, privacy, version and connection pages carry their entry's name as title.
            if (MENU.indexOf(entry) >= 5) waitFor(entry)
            back()
            waitFor(MENU.first())
        }
    }

    @Test
    fun addedLocalPlaceShowsInTheListAndOnTheGarden() {
        compose.onNodeWithText(MENU.first()).performClick()
        waitFor("单位")
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("园圃管理")))[1].performClick()
        waitFor("添加园圃")
        compose.onNode(hasSetTextAction() and hasText("位置名称")).performTextInput("阳台")
        compose.onNodeWithText("保存").performClick()
        waitFor("园圃管理")
        waitFor("阳台")
        back()
        compose.onNodeWithText("园圃").performClick()
        compose.onNode(hasScrollToNodeAction() and hasAnyChild(hasContentDescription("默认添加")))
            .performScrollToNode(hasText("阳台"))
    }

    private companion object {
        val MENU = listOf("园圃绿植管理", "企业绿植管理", "绿植收藏", "市场收藏", "围观收藏", "使用说明", "隐私政策", "版本信息", "联系我们")
    }
}
