/*
 * Builds MainActivity with Robolectric and swaps its content for LzhhNav with a fresh
 * MainViewModel. It then checks the start screen's search text and that the bottom bar's 我的 opens
 * the tab holding 我的收藏.
 */
package xykj.lvzhi.ui.nav

import androidx.activity.compose.setContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.tencent.mmkv.MMKV
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import xykj.lvzhi.LaunchApp
import xykj.lvzhi.MainActivity
import xykj.lvzhi.waitFor
import xykj.lvzhi.viewmodel.MainViewModel

/**
 * The oldest Compose version's nav host and its graph. Its flower tab and splash screen
 * take Hilt view models, so it is hosted in the app's Hilt activity.
 */
@RunWith(RobolectricTestRunner::class)
class LzhhNavTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @OptIn(ExperimentalAnimationApi::class, ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
    @Test
    fun afterFirstUseItStartsOnTheFlowerTabAndTheBottomBarSwitchesTabs() {
        LaunchApp.backend
        // Written before the activity and LzhhNav exist, so anything that reads isFirstUse at
        // start sees false.
        MMKV.defaultMMKV().encode("isFirstUse", false)
        val mainViewModel = MainViewModel()
        // setup() runs the activity's own onCreate first, and setContent then replaces that
        // content with the nav host.
        Robolectric.buildActivity(MainActivity::class.java).setup().get().setContent { LzhhNav(mainViewModel) }
        compose.waitFor("花吧搜索苗木商品")
        compose.onNodeWithText("我的").performClick()
        compose.waitFor("我的收藏")
    }
}
