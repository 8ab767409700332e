/*
 * Tests the Mine tab's menu and its account-book flows as a returning user. @Before launches from
 * StartActivity, keeps the last activity as main for back presses, the picker and dialogs, and
 * opens 我的 until the first menu entry shows. seedAccountBook writes four rows straight into the
 * local database, and the book and detail tests check their worked sums as formatted text. Other
 * tests add entries through the UI, answer the image picker through Robolectric's shadows, and
 * read toasts and the database to see what was saved or refused.
 */
package xykj.lvzhi.ui.mine

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.click
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import java.io.ByteArrayInputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import xykj.lvzhi.LaunchApp
import xykj.lvzhi.confirm
import xykj.lvzhi.waitFor
import xykj.lvzhi.waitGone
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh

/**
 * The Mine tab's jobs, driven from StartActivity as a returning user opens the app. The explain, privacy,
 * version and connection pages have no body in the app's code, so their title is what they show.
 */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun closeApp() = LaunchApp.close()

    /**
     * Set in openMine and used by back(), the picker shadows and confirm.
     */
    private lateinit var main: ComponentActivity

    @Before
    fun openMine() {
        LaunchApp.returningUser()
        main = LaunchApp.fromStart().last() as ComponentActivity
        compose.onNodeWithText("我的").performClick()
        compose.waitFor(MENU.first())
    }

    private fun back() {
        // The press goes through the activity's dispatcher, and waitForIdle lets navigation and
        // recomposition finish before the next check.
        main.onBackPressedDispatcher.onBackPressed()
        compose.waitForIdle()
    }

    @Test
    fun eachMenuEntryOpensItsScreenAndBackReturns() {
        for (entry in MENU) {
            compose.onNodeWithText(entry).performScrollTo().performClick()
            // Waiting for the first entry to vanish confirms that the tap left the menu, even for
            // screens whose content isn't checked.
            compose.waitGone(MENU.first())
            // The explain, privacy, version and connection pages carry their entry's name as title.
            if (MENU.indexOf(entry) >= 5) compose.waitFor(entry)
            back()
            compose.waitFor(MENU.first())
        }
    }

    @Test
    fun addedLocalPlaceShowsInTheListAndOnTheGarden() {
        compose.onNodeWithText(MENU.first()).performClick()
        compose.waitFor("单位")
        // [1] is the second clickable beside the 园圃管理 title, which opens the 添加园圃 form.
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("园圃管理")))[1].performClick()
        compose.waitFor("添加园圃")
        compose.onNode(hasSetTextAction() and hasText("位置名称")).performTextInput("阳台")
        compose.onNodeWithText("保存").performClick()
        compose.waitFor("园圃管理")
        compose.waitFor("阳台")
        back()
        compose.onNodeWithText("园圃").performClick()
        // The garden's scrollable list is the one with a child whose description contains 默认添加,
        // and scrolling to 阳台 fails if the place isn't in it.
        compose.onNode(hasScrollToNodeAction() and hasAnyChild(hasContentDescription("默认添加", substring = true)))
            .performScrollToNode(hasText("阳台"))
    }

    /** 茉莉: 10 bought at 2.0 (cost 20), 3 sold at 5.0 (revenue 15), 2 lost at cost (loss 4); 兰花: 4 bought at 1.5 (cost 6). */
    private fun seedAccountBook() = LaunchApp.localDb { db ->
        fun row(id: String, code: String, flag: String, count: Int, sold: Int, price: Double, at: Long) = AccountBookLzhh(
            id = id, code = code, name = if (code == "c1") "茉莉" else "兰花", purchaseCount = count, purchasePrice = price,
            sellingCount = sold, sellingPrice = if (flag == "chushou") 5.0 else price, flag = flag, insertDateTime = at, updateDateTime = at)
        // runBlocking waits for the insert, so the rows exist before the book opens. Rows l1 to l3
        // share code c1 (茉莉) with flags goujin, chushou and sunhao. l4 is 兰花's purchase. Only
        // chushou gets selling price 5.0; the other flags reuse the purchase price, so the sunhao
        // row's 2 lost count at 2.0.
        runBlocking {
            db.accountBookLzhhDao().insertAccountBookLzhhs(listOf(
                row("l1", "c1", "goujin", 10, 5, 2.0, 1_000), row("l2", "c1", "chushou", 10, 3, 2.0, 2_000),
                row("l3", "c1", "sunhao", 10, 2, 2.0, 3_000), row("l4", "c2", "goujin", 4, 0, 1.5, 4_000)))
        }
    }

    /**
     * This picks the last match by counting the fetched nodes, so at least one node must match.
     */
    private fun lastOf(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).let { it[it.fetchSemanticsNodes().size - 1] }

    /** Sums as the book shows them: revenue, profit, cost, loss. */
    private fun sumsShown(vararg sums: String) = sums.forEach { compose.waitFor(it) }

    @Test
    fun accountBookListsPurchasesWithTheSums() {
        seedAccountBook()
        compose.onNodeWithText(MENU[1]).performClick()
        compose.waitFor("茉莉")
        compose.waitFor("兰花")
        // Stock is bought minus sold minus lost: 10 - 3 - 2 = 5.
        compose.waitFor("库存[5]")
        // Revenue 15, profit 15 - 26, cost 20 + 6, loss 4; sales and losses are not listed as entries.
        sumsShown("15.00", "-11.00", "26.00", "4.00")
        // Two pictures mean two listed entries, one per goujin row.
        assertEquals(2, compose.onAllNodes(hasContentDescription("企业绿植花卉图片")).fetchSemanticsNodes().size)
    }

    @Test
    fun addedPurchaseSaleAndLossShowInTheBookAndChangeTheSums() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions("android.permission.READ_MEDIA_IMAGES")
        compose.onNodeWithText(MENU[1]).performClick()
        compose.waitFor("您还没有添加绿植花卉账簿内容")
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("绿植花卉账簿")))[1].performClick()
        compose.waitFor("添加企业绿植花卉")
        // The picker is answered with one image, which is copied into the app's pictures.
        val picked = Uri.parse("content://xykj.lvzhi.test/pictures/7")
        // Registering the stream lets the content resolver open the picked Uri, so copying the
        // picture reads these three bytes.
        shadowOf(main.contentResolver).registerInputStream(picked, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        compose.onNode(hasContentDescription("企业绿植花卉图片...")).performClick()
        // The picture tap must have started an activity for result; its intent is checked and then
        // answered with the picked Uri.
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        compose.onNode(hasSetTextAction() and hasText("花草树木种类名")).performTextInput("月季")
        compose.onNode(hasSetTextAction() and hasText("进价[单价]", substring = true)).performTextInput("2")
        compose.onNode(hasSetTextAction() and hasText("售价[单价]", substring = true)).performTextInput("5")
        // The save icon is the top bar's last clickable.
        val save = lastOf(hasClickAction() and hasAnySibling(hasText("添加企业绿植花卉")))
        // Without the bought count the entry is refused and the screen stays.
        save.performClick()
        // ShadowToast returns the newest toast's text, which shows the save was refused.
        assertEquals("数据不规范，请修改", ShadowToast.getTextOfLatestToast())
        compose.onNode(hasSetTextAction() and hasText("数量[总进]", substring = true)).performTextInput("10")
        // A comma in place of the decimal point is refused too
        val purchasePrice = compose.onNode(hasSetTextAction() and hasText("进价[单价]", substring = true))
        purchasePrice.performTextReplacement("2,5")
        save.performClick()
        assertEquals("数据不规范，请修改", ShadowToast.getTextOfLatestToast())
        purchasePrice.performTextReplacement("2")
        save.performClick()
        compose.waitFor("月季")
        // 10 bought at 2 gives cost 20, and with no sales the profit is -20.
        sumsShown("20.00", "-20.00")
        assertTrue(LaunchApp.localDb { it.accountBookLzhhDao().getAllAccountBookLzhhs().single().image }.startsWith("file:"))
        // Sale (top-right corner of the card) of 3 at 6 typed over the offered 5.0, then loss (top-left) of 2.
        bookOn(0, "3", price = "6")
        // A sale of 3 at 6 gives revenue 18 and profit 18 - 20 = -2.
        sumsShown("18.00", "-2.00")
        bookOn(1, "2")
        // A loss of 2 at the purchase price of 2 gives 4.
        sumsShown("4.00")
        compose.waitFor("库存[5]")
        // The next sale offers the entry's own price again, not the one typed before.
        openCorner(0)
        compose.onNode(hasSetTextAction() and hasText("5.0")).assertExists()
    }

    private fun openCorner(corner: Int) {
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasContentDescription("企业绿植花卉图片")))[corner].performClick()
        compose.waitFor("确定")
    }

    private fun bookOn(corner: Int, count: String, price: String? = null) {
        openCorner(corner)
        // The price field is the one showing the offered 5.0, and it is overwritten only when a
        // price is given.
        if (price != null) compose.onNode(hasSetTextAction() and hasText("5.0")).performTextReplacement(price)
        // The count goes into the dialog's last enabled text field.
        lastOf(hasSetTextAction() and isEnabled()).performTextInput(count)
        compose.onNodeWithText("确定").performClick()
        // The vanishing 确定 confirms that the dialog closed after booking.
        compose.waitGone("确定")
    }

    /** Seeds the account book and opens the detail of its 茉莉 entry. */
    private fun openSeededEntryDetail() {
        seedAccountBook()
        compose.onNodeWithText(MENU[1]).performClick()
        compose.waitFor("茉莉")
        // performTouchInput taps within the node's bounds, so the text node itself needs no click
        // action.
        compose.onNodeWithText("茉莉").performScrollTo().performTouchInput { click() }
        compose.waitFor("[茉莉]详情管理")
    }

    @Test
    fun entryDetailListsItsSalesAndLossesAndDeletesOne() {
        openSeededEntryDetail()
        compose.waitFor("[出售]")
        compose.waitFor("[损耗]")
        // Revenue, profit, cost and loss of this entry alone.
        sumsShown("15.00", "-5.00", "20.00", "4.00")
        // A long press on the loss row deletes it.
        compose.onNodeWithText("[损耗]").performTouchInput { longClick() }
        compose.waitGone("[损耗]")
        sumsShown("0.00")
        back()
        // The lost 2 went back to the stock: 10 bought, 3 sold.
        compose.waitFor("库存[7]")
    }

    @Test
    fun deletingAnEntryInItsDetailRemovesItWithItsSalesAndLosses() {
        openSeededEntryDetail()
        // The delete icon is the top bar's last clickable.
        lastOf(hasClickAction() and hasAnySibling(hasText("[茉莉]详情管理"))).performClick()
        // confirm answers the dialog whose message names the entry.
        compose.confirm(main, "您将删除『茉莉』所有条目")
        back()
        compose.waitGone("茉莉")
        // Only 兰花's purchase is left: no revenue or loss, cost 6.
        sumsShown("6.00", "-6.00")
        // Revenue and loss both read 0.00, and no other sum does.
        assertEquals(2, compose.onAllNodesWithText("0.00").fetchSemanticsNodes().size)
    }

    private companion object {
        /**
         * Index 0 opens the gardens and index 1 the account book; entries from index 5 on are
         * checked only by their title.
         */
        val MENU = listOf("园圃绿植管理", "企业绿植管理", "绿植收藏", "市场收藏", "围观收藏", "使用说明", "隐私政策", "版本信息", "联系我们")
    }
}
