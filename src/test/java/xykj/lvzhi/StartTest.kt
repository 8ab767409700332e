/*
 * Drives the app from StartActivity through LaunchApp and checks the screens and MMKV keys each
 * start path leaves. A first launch goes licence, guide, home. A returning user passes through
 * GDTSplashActivity. Each home tab shows its own screen. close runs after every test, so no
 * activity or main-thread post carries over into the next one.
 */
package xykj.lvzhi

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xykj.lvzhi.ui.splash.GDTSplashActivity

/** The start path, as a user goes through it: licence, guide, home, and a later launch through the splash ad. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun closeApp() = LaunchApp.close()

    @Test
    fun firstLaunchShowsLicenceThenGuideThenHomeOnGarden() {
        LaunchApp.fromStart()
        compose.onNodeWithText("绿植花匠软件&隐私政策").assertExists()
        compose.onNodeWithText("同意").performClick()
        val mmkv = MMKV.defaultMMKV()
        // Agreeing to the licence writes route_number 2 and isFirstInstallApp false. The defaults,
        // 1 and true, would show if nothing had been written.
        assertEquals(2, mmkv.decodeInt("route_number", 1))
        assertFalse(mmkv.decodeBool("isFirstInstallApp", true))
        compose.onNodeWithText("跳过").performClick()
        // Skipping the guide moves route_number to 3, the same value returningUser writes.
        assertEquals(3, mmkv.decodeInt("route_number", 1))
        compose.onNodeWithText("园圃").assertExists()
    }

    @Test
    fun laterLaunchGoesThroughSplashToHome() {
        LaunchApp.returningUser()
        val seen = LaunchApp.fromStart()
        assertEquals(listOf(StartActivity::class.java, GDTSplashActivity::class.java, MainActivity::class.java), seen.map { it.javaClass })
        compose.onNodeWithText("园圃").assertExists()
    }

    @Test
    fun eachHomeTabOpensItsScreen() {
        // Only route_number is set here, yet the launch still reaches the home tabs.
        MMKV.defaultMMKV().encode("route_number", 3)
        LaunchApp.fromStart()
        for ((tab, shown) in listOf("花卉" to "花吧搜索苗木商品", "市场" to "搜索", "围观" to "劳动公园郁金香", "我的" to "伍陆柒", "园圃" to "我的园圃")) {
            compose.onNodeWithText(tab).performClick()
            // waitFor is used rather than assertExists because a tab's text can appear after the
            // click has settled.
            compose.waitFor(shown)
        }
    }
}
