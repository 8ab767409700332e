/*
 * The waits poll has or hasOnScreen until a text appears or goes, failing after WAIT_MS. onScreen
 * narrows nodes to those whose left edge lies within the root's width, and tap and tapIcon click
 * such fetched nodes by finding them again through their semantics id. confirm works on the View
 * hierarchy instead, because the dialog is not Compose content.
 */
package xykj.lvzhi

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick

/** Test helpers: the Compose lookups and waits the job tests share, with one timeout. */
private const val WAIT_MS = 10_000L

/**
 * Counts matching nodes anywhere in the tree, including pager pages beside the screen; hasOnScreen
 * keeps only those in the window.
 */
fun ComposeTestRule.has(text: String) = onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
fun ComposeTestRule.waitFor(text: String) = waitUntil(WAIT_MS) { has(text) }
fun ComposeTestRule.waitGone(text: String) = waitUntil(WAIT_MS) { !has(text) }

/** Runs the app for half a second, for background loads that show nothing to wait for. */
fun ComposeTestRule.settle() {
    // The condition turns true only after 500 ms of wall time. waitUntil keeps polling until then
    // and fails if 2 seconds pass first.
    val until = System.currentTimeMillis() + 500
    waitUntil(2_000) { System.currentTimeMillis() > until }
}

/** Nodes inside the window: the home pager keeps its neighbouring pages beside it, off screen. */
fun ComposeTestRule.onScreen(matcher: SemanticsMatcher): List<SemanticsNode> {
    val width = onRoot().fetchSemanticsNode().boundsInRoot.right
    // positionInRoot.x is the node's left edge. With a root 1080 px wide, a neighbouring page at x
    // = 1080 or at a negative x is dropped, because the range 0f..<width is open at the top.
    return onAllNodes(matcher).fetchSemanticsNodes().filter { it.positionInRoot.x in 0f..<width }
}

/**
 * performClick needs a node interaction, not a fetched SemanticsNode, so the node is matched again
 * by its unique id.
 */
fun ComposeTestRule.tap(node: SemanticsNode) = onNode(SemanticsMatcher("node ${node.id}") { it.id == node.id }).performClick()
/** The top bars' icons carry no text: the n-th clickable node on screen. */
fun ComposeTestRule.tapIcon(index: Int) = tap(onScreen(hasClickAction())[index])
fun ComposeTestRule.hasOnScreen(text: String) = onScreen(hasText(text)).isNotEmpty()
fun ComposeTestRule.waitOnScreen(text: String) = waitUntil(WAIT_MS) { hasOnScreen(text) }

/**
 * runOnIdle waits for Compose to go idle and then runs the back press on the main thread.
 */
fun ComposeTestRule.back(main: ComponentActivity) = runOnIdle { main.onBackPressedDispatcher.onBackPressed() }

/** Presses OK on a DialogX confirm dialog showing [message]: a View laid over the activity's content. */
fun ComposeTestRule.confirm(activity: Activity, message: String) {
    waitUntil(WAIT_MS) { activity.window.decorView.textViews(message).isNotEmpty() }
    // isShown skips a matching TextView that is in the hierarchy but hidden. first throws if no
    // shown button carries the text.
    activity.window.decorView.textViews("确定").first { it.isShown }.performClick()
}

/**
 * findViewsWithText fills the list with views whose text contains the string, ignoring case, and
 * only the TextViews among them are kept.
 */
private fun View.textViews(text: String) =
    ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.filterIsInstance<TextView>()
