/*
 * Drives the local-place and plant screens under Robolectric, launching the app from its start
 * activity and finding Compose nodes by text or content description. returningUser runs before
 * each test and close runs after it. openGarden launches the app and keeps its last activity in
 * main, and openHomePlants goes one screen further. keepPlantAtHome writes a plant for place 家
 * straight into the local database before launch, so the tests that annotate or delete a plant
 * find it in that place's list.
 */
package xykj.lvzhi.ui.mine.localplace

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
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
import androidx.test.core.app.ApplicationProvider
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
import xykj.lvzhi.confirm
import xykj.lvzhi.waitFor
import xykj.lvzhi.waitGone
import xykj.lvzhi.data.entity.mine.localplace.locallzhh.LocalLzhh
import java.io.File

/** The local places on the garden and the plants kept in a place, as a first-run user meets them. */
@RunWith(RobolectricTestRunner::class)
// A phone-sized screen: on Robolectric's default 320x470 px one the add form's buttons fall below the bottom edge.
@Config(qualifiers = "w360dp-h720dp")
class LocalPlaceJobsTest {
    /**
     * An empty rule launches nothing of its own and reads the Compose content of the activities
     * the app starts, so no node can be found before openGarden has run.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun closeApp() = LaunchApp.close()

    /**
     * Set only in openGarden, and used for the picker result and the confirm calls. A test that
     * skips openGarden fails on an uninitialized property.
     */
    private lateinit var main: ComponentActivity

    @Before
    fun firstRun() = LaunchApp.returningUser()

    private fun openGarden() {
        main = LaunchApp.fromStart().last() as ComponentActivity
        compose.waitFor("家")
    }

    /** Opens the plants kept at home, from the garden's place row. */
    private fun openHomePlants() {
        openGarden()
        compose.onNode(hasContentDescription("默认添加-家")).performTouchInput { click() }
        compose.waitFor("绿植花卉管理")
    }

    /**
     * runBlocking returns only once the row is written, so the row is already stored when the app
     * is opened afterwards.
     */
    private fun keepPlantAtHome() = LaunchApp.localDb { db ->
        runBlocking { db.localLzhhDao().addLocalLzhh(LocalLzhh("LF0001", "绿萝", "", "", "家", "2026-01-01 08:00:00", "2026-01-01 08:00:00", "")) }
    }

    @Test
    fun seededPlacesShowOnTheGardenAndOpenToTheirPlants() {
        openGarden()
        compose.waitFor("单位")
        compose.onNode(hasContentDescription("默认添加-家")).performTouchInput { click() }
        compose.waitFor("绿植花卉管理")
        compose.waitFor("您还没有添加绿植花卉信息")
    }

    @Test
    fun deletingAPlaceOnTheGardenAsksThenRemovesIt() {
        openGarden()
        compose.onNode(hasContentDescription("默认添加-家")).performTouchInput { longClick() }
        compose.confirm(main, "您将删除『家』位置")
        compose.waitGone("家")
        compose.waitFor("单位")
    }

    @Test
    fun addedPlantWithAPickedImageShowsInThePlace() {
        // Its three bytes are compared at the end with the file the stored cover points to, so the
        // image content is checked and not only a path.
        val picked = File(ApplicationProvider.getApplicationContext<Context>().cacheDir, "leaf.png")
            .apply { writeBytes(byteArrayOf(1, 2, 3)) }
        openHomePlants()
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("绿植花卉管理")))[1].performClick() // the + icon
        compose.waitFor("添加绿植花卉")
        compose.onAllNodes(hasClickAction())[2].performClick() // the picture, below the back and done icons
        compose.onNodeWithText("确认").performClick() // the storage-permission note, then the picker
        compose.waitForIdle()
        // The picker is started for a result, which Robolectric records instead of showing.
        // receiveResult hands back RESULT_OK with the file's Uri as the picked data.
        val request = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        compose.onNode(hasSetTextAction() and hasText("绿植花卉")).performTextInput("绿萝")
        compose.onNodeWithText("保存").performClick()
        compose.waitGone("添加绿植花卉")
        compose.waitFor("绿萝")
        // single() fails on no row or on several. The check holds whether the cover is a copy or
        // the picked file itself, as long as its path has the same bytes.
        val cover = LaunchApp.localDb { it.localLzhhDao().getAllLocalLzhhs().single().cover }
        assertArrayEquals(picked.readBytes(), File(Uri.parse(cover).path!!).readBytes())
    }

    @Test
    fun plantInfoTakesANote() {
        keepPlantAtHome()
        openHomePlants()
        compose.onNodeWithText("绿萝").performClick()
        compose.waitFor("绿植花卉详情")
        compose.onNodeWithText("记录").performClick()
        // onNode needs exactly one match, so the note screen must show a single text field.
        compose.onNode(hasSetTextAction()).performTextInput("新叶两片")
        compose.onNodeWithText("提交").performClick()
        compose.waitFor("记录：新叶两片")
    }

    @Test
    fun deletingAPlantAsksThenRemovesIt() {
        keepPlantAtHome()
        openHomePlants()
        compose.waitFor("绿萝")
        compose.onNodeWithText("绿萝").performTouchInput { longClick() }
        compose.confirm(main, "您将删除『绿萝』")
        compose.waitGone("绿萝")
    }
}
