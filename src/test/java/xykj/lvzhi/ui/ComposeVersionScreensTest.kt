/*
 * Composes two screens, UserFlowerScreen and UserScreen, straight into a bare ComponentActivity
 * under Robolectric and polls their semantics tree for expected texts. setUp selects the older
 * backend before each test, and tearDown clears the lvzhi.baseUrl property afterwards. show builds
 * and resumes the activity and sets the content. waitFor drives the paused main looper until a
 * condition holds. composedTexts finds the Compose root view and reads every Text from its
 * unmerged semantics nodes.
 */
package xykj.lvzhi.ui

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import xykj.lvzhi.OlderApiBackend
import xykj.lvzhi.ui.user.UserScreen
import xykj.lvzhi.ui.user_flower.UserFlowerScreen

/** The oldest Compose version's screens, composed on their own (their nav host stays out). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComposeVersionScreensTest {

    @Before
    fun setUp() {
        OlderApiBackend.use()
    }

    @After
    fun tearDown() {
        // System properties last for the whole JVM, so clearing this one after each test keeps it
        // from reaching later tests.
        System.clearProperty("lvzhi.baseUrl")
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Test
    fun userFlowerScreenListsTheUserFlowersFromTheBackend() {
        val activity = show { UserFlowerScreen(rememberNavController()) }
        waitFor { "劳动公园郁金香" in activity.composedTexts() }
    }

    @Test
    fun userScreenShowsItsEntries() {
        val activity = show { UserScreen(rememberNavController()) }
        // The header picture takes 300 dp, so the last entry starts below a default-size screen
        waitFor { activity.composedTexts().containsAll(listOf("我的收藏", "花卉管理", "使用说明")) }
    }

    /**
     * setup() takes the activity through create, start and resume before setContent installs the
     * composable as its content view.
     */
    private fun show(content: @Composable () -> Unit): ComponentActivity =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply { setContent(content = content) }

    /** Runs the main looper, frames included, until the condition holds, 10 s at most. */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            // idleFor moves Robolectric's main-looper clock forward 50 ms and runs due messages
            // and frame callbacks, so recomposition and layout happen between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            // The deadline is wall-clock time, not the looper's clock; once it passes, check
            // throws IllegalStateException with this message.
            check(System.currentTimeMillis() < deadline) { "condition not met in time" }
            // The real sleep gives background threads, such as network calls, time to progress,
            // because advancing the looper clock does not run them.
            Thread.sleep(20)
        }
    }

    /** The texts in the composition's semantics tree. */
    private fun ComponentActivity.composedTexts(): List<String> {
        // This is a depth-first search from the decor view: a ViewRootForTest is returned as is, a
        // ViewGroup returns the first match among its children in index order, and any other view
        // yields null.
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Before the composition is attached there is no such view, and the empty list lets
        // waitFor poll again.
        val owner = root(window.decorView)?.semanticsOwner ?: return emptyList()
        // Unmerged nodes keep each Text's own strings separate, and each node's Text property is a
        // list of AnnotatedString that is flattened to plain strings.
        return owner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
            .map { it.text }
    }
}
