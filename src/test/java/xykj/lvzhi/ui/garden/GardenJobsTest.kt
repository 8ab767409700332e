package xykj.lvzhi.ui.garden

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xykj.lvzhi.LaunchApp

/** Issue 15: the garden tab's jobs, driven from StartActivity as a returning user opens the app. */
@RunWith(RobolectricTestRunner::class)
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
    fun companiesOfTheChosenCityOnly() {
        LaunchApp.fromStart()
        waitFor("大连星海花卉市场")
        compose.onNodeWithText("沈阳植物园").assertDoesNotExist()
    }

    @Test
    fun deviceRegistrationStoresAndResendsTheId() {
        LaunchApp.fromStart()
        compose.waitUntil(5_000) { mmkv.decodeString("deviceId", "")!!.isNotEmpty() }
        val id = mmkv.decodeString("deviceId", "")!!
        assertEquals(setOf(id), LaunchApp.backend.devices().keys.intersect(setOf(id)))
    }
}
