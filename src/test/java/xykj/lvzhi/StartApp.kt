/*
 * Launches the app through LaunchApp.fromStart and waits for Compose to go idle. It then draws
 * each visible window into a bitmap, writes it out as a PNG, and prints every text in the Compose
 * tree. Windows are numbered from 0.
 */
package xykj.lvzhi

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start command (not one of the tests): runs the app from StartActivity under Robolectric, against
 * the backend stand-in (the one at -Dlvzhi.baseUrl, else one started here), then saves the screen it reaches as
 * target/start-screen-N.png (the activity, then a dialog over it) and prints the texts on it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * An empty rule, because LaunchApp starts the activities rather than the rule, and the rule
     * still finds their Compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        // A base URL given as a system property wins. Otherwise the shared server is started and
        // used.
        val ran = LaunchApp.fromStart(System.getProperty("lvzhi.baseUrl") ?: LaunchApp.backend.baseUrl())
        compose.waitForIdle()
        println("Started: " + ran.joinToString(" -> ") { it.javaClass.simpleName })
        // listOfNotNull drops the dialog entry when no dialog was shown or the latest one has been
        // dismissed.
        val windows = listOfNotNull(ran.last().window, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window)
        windows.forEachIndexed { i, window ->
            val view = window.decorView
            // The decor view was already laid out by the activity's setup, so its size fixes the
            // bitmap's size. NATIVE graphics mode makes draw produce real pixels.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File("target/start-screen-$i.png")
            // PNG is lossless, so the quality of 100 has no effect on the output.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        }
        // The unmerged tree keeps each text node separate, so texts merged into a parent still
        // print one by one. A node can hold several texts, hence flatMap.
        val texts = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
        println("Texts on the screen:\n" + texts.joinToString("\n"))
    }
}
