package xykj.lvzhi.ui.garden

import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.runners.MethodSorters
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xykj.lvzhi.LaunchApp

/** Issue 15: the garden tab's jobs, driven from StartActivity as a returning user opens the app. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class GardenJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val mmkv get() = MMKV.defaultMMKV()

    @Before
    fun openHome() {
        MMKV.initialize(ApplicationProvider.getApplicationContext())
        mmkv.encode("isFirstInstallApp", false)
        mmkv.encode("route_number", 3)
        // MMKV's stand-in keeps its values for the whole JVM: start each test on the default region.
        mapOf("countrySelect" to "中国", "provinceSelect" to "辽宁省", "citySelect" to "大连市").forEach { (k, v) -> mmkv.encode(k, v) }
        mmkv.encode("isSelectedRegionalismCode", false)
    }

    private fun waitFor(text: String) =
        compose.waitUntil(5_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun chooseRegionListsCountryProvinceCityAndStoresIt() {
        LaunchApp.fromStart()
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("大连市")))[0].performClick()
        waitFor("日本")
        compose.onNodeWithText("日本").performClick()
        waitFor("东京都")
        compose.onNodeWithText("东京都").performClick()
        waitFor("新宿区")
        compose.onNodeWithText("新宿区").performClick()
        compose.onNodeWithContentDescription("提交行政区划查询").performClick()
        compose.waitForIdle()
        assertEquals(listOf("日本", "东京都", "新宿区"),
            listOf("countrySelect", "provinceSelect", "citySelect").map { mmkv.decodeString(it, "") })
        waitFor("新宿御苑")
        compose.onNodeWithText("大连星海花卉市场").assertDoesNotExist()
        compose.mainClock.autoAdvance = false
    }

    @Test
    fun companiesOfTheChosenCityOnly() {
        LaunchApp.fromStart()
        waitFor("大连星海花卉市场")
        compose.onNodeWithText("沈阳植物园").assertDoesNotExist()
    }

    @Test
    fun placesOnTheGardenShowAndOpenTheirPlants() {
        LaunchApp.fromStart()
        waitFor("家")
        waitFor("单位")
        compose.onAllNodesWithContentDescription("默认添加")[0].performClick()
        waitFor("绿植花卉管理")
    }

    @Test
    fun deviceRegistrationStoresAndResendsTheId() {
        LaunchApp.fromStart()
        compose.waitUntil(5_000) { mmkv.decodeString("deviceId", "")!!.isNotEmpty() }
        val id = mmkv.decodeString("deviceId", "")!!
        assertEquals(setOf(id), LaunchApp.backend.devices().keys.intersect(setOf(id)))
    }
}
