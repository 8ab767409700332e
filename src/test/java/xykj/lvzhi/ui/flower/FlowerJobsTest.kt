package xykj.lvzhi.ui.flower

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.tencent.mmkv.MMKV
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xykj.lvzhi.LaunchApp

/** Issue 12: the Flower tab's jobs, as a new user reaches them from StartActivity. */
@RunWith(RobolectricTestRunner::class)
class FlowerJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun skipLicenceAndGuide() {
        MMKV.initialize(ApplicationProvider.getApplicationContext())
        MMKV.defaultMMKV().encode("isFirstInstallApp", false)
        MMKV.defaultMMKV().encode("route_number", 3)
    }

    private fun waitFor(text: String) =
        compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun openFlowerTab() {
        LaunchApp.fromStart()
        compose.onNodeWithText("花卉").performClick()
    }

    @Test
    fun flowerTabShowsCategoriesAndHotFlowers() {
        openFlowerTab()
        waitFor("新房")
        waitFor("绿萝")
    }
}
