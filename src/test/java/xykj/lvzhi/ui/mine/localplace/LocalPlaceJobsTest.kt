package xykj.lvzhi.ui.mine.localplace

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.kongzue.dialogx.DialogX
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import xykj.lvzhi.LaunchApp
import xykj.lvzhi.data.entity.mine.localplace.locallzhh.LocalLzhh
import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase
import java.io.File

/** Issues 15.4 and 16.7: the local places on the garden and the plants kept in a place, as a first-run user meets them. */
@RunWith(RobolectricTestRunner::class)
// A phone-sized screen: on Robolectric's default 320x470 px one the add form's buttons fall below the bottom edge.
@Config(qualifiers = "w360dp-h720dp")
class LocalPlaceJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun closeApp() = LaunchApp.close()

    private lateinit var main: ComponentActivity

    @Before
    fun firstRun() {
        MMKV.initialize(ApplicationProvider.getApplicationContext())
        val mmkv = MMKV.defaultMMKV()
        mmkv.encode("isFirstInstallApp", false)
        mmkv.encode("route_number", 3)
        // MMKV's stand-in keeps its values for the whole JVM: each test is a first run, on the default region.
        mmkv.encode("isInitLocalPlaces", true)
        mapOf("countrySelect" to "中国", "provinceSelect" to "辽宁省", "citySelect" to "大连市").forEach { (k, v) -> mmkv.encode(k, v) }
        mmkv.encode("isSelectedRegionalismCode", false)
    }

    private fun openGarden() {
        main = LaunchApp.fromStart().last() as ComponentActivity
        // DialogX finds the activity to show its dialogs on by itself, and the activities LaunchApp went through stay
        // resumed beside MainActivity (an earlier test's too, in DialogX's statics): name the one in front.
        DialogX.init(main)
        waitFor("家")
    }

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(text: String) = compose.waitUntil(5_000) { shown(text) }

    private fun waitGone(text: String) = compose.waitUntil(5_000) { !shown(text) }

    /** Opens the plants kept at home, from the garden's place row. */
    private fun openHomePlants() {
        openGarden()
        compose.onNode(hasContentDescription("默认添加-家")).performTouchInput { click() }
        waitFor("绿植花卉管理")
    }

    /** Presses OK on the DialogX confirm dialog, which is a View laid over the activity's content. */
    private fun confirm(message: String) {
        compose.waitUntil(5_000) { main.window.decorView.findViewsWithText(message).isNotEmpty() }
        main.window.decorView.findViewsWithText("确定").first { it.isShown }.performClick()
    }

    private fun View.findViewsWithText(text: String) =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.filterIsInstance<TextView>()

    private fun database() = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), LocalLzhhDatabase::class.java,
        "local_lzhh_database").allowMainThreadQueries().build()

    private fun keepPlantAtHome() = database().also { db ->
        runBlocking { db.localLzhhDao().addLocalLzhh(LocalLzhh("LF0001", "绿萝", "", "", "家", "2026-01-01 08:00:00", "2026-01-01 08:00:00", "")) }
    }.close()

    @Test
    fun seededPlacesShowOnTheGardenAndOpenToTheirPlants() {
        openGarden()
        waitFor("单位")
        compose.onNode(hasContentDescription("默认添加-家")).performTouchInput { click() }
        waitFor("绿植花卉管理")
        waitFor("您还没有添加绿植花卉信息")
    }

    @Test
    fun deletingAPlaceOnTheGardenAsksThenRemovesIt() {
        openGarden()
        compose.onNode(hasContentDescription("默认添加-家")).performTouchInput { longClick() }
        confirm("您将删除『家』位置")
        waitGone("家")
        waitFor("单位")
    }

    @Test
    fun addedPlantWithAPickedImageShowsInThePlace() {
        val picked = File(ApplicationProvider.getApplicationContext<Context>().cacheDir, "leaf.png")
            .apply { writeBytes(byteArrayOf(1, 2, 3)) }
        openHomePlants()
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("绿植花卉管理")))[1].performClick() // the + icon
        waitFor("添加绿植花卉")
        compose.onAllNodes(hasClickAction())[2].performClick() // the picture, below the back and done icons
        compose.onNodeWithText("确认").performClick() // the storage-permission note, then the picker
        compose.waitForIdle()
        val request = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        compose.onNode(hasSetTextAction() and hasText("绿植花卉")).performTextInput("绿萝")
        compose.onNodeWithText("保存").performClick()
        waitGone("添加绿植花卉")
        waitFor("绿萝")
        val cover = database().run { localLzhhDao().getAllLocalLzhhs().single().cover.also { close() } }
        assertArrayEquals(picked.readBytes(), File(Uri.parse(cover).path!!).readBytes())
    }

    @Test
    fun plantInfoTakesANote() {
        keepPlantAtHome()
        openHomePlants()
        compose.onNodeWithText("绿萝").performClick()
        waitFor("绿植花卉详情")
        compose.onNodeWithText("记录").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("新叶两片")
        compose.onNodeWithText("提交").performClick()
        waitFor("记录：新叶两片")
    }

    @Test
    fun deletingAPlantAsksThenRemovesIt() {
        keepPlantAtHome()
        openHomePlants()
        waitFor("绿萝")
        compose.onNodeWithText("绿萝").performTouchInput { longClick() }
        confirm("您将删除『绿萝』")
        waitGone("绿萝")
    }
}
