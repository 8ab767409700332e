/*
 * Checks the loss count and price typed into shared text states. On success it records a loss
 * through the view model, adds the count to the selected item's sold count and saves that item.
 * The checks run in this order: both fields are non-blank; the count is a positive nonzero integer
 * and the price is a positive number; the stock is at least one and the count does not exceed it.
 * When a check fails, a toast appears and no state changes. confirmSunHao only reorders its
 * arguments into the class and calls it once.
 */
package xykj.lvzhi.ui.mine.accountbook

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.enums.AccountBookLzhhType
import xykj.lvzhi.util.LzhhUtil
import xykj.lvzhi.viewmodel.mine.accountbook.AccountBookLzhhViewModel

internal class AccountBookLzhhSunHaoConfirm(
    private val accountBookLzhhSellingCount: MutableState<String>,
    private val accountBookLzhhSellingPrice: MutableState<String>,
    private val count: Int,
    private val showSunHaoDialog: MutableState<Boolean>,
    private val accountBookLzhhViewModel: AccountBookLzhhViewModel,
    private val selectAccountBookLzhh: MutableState<AccountBookLzhh>,
    private val context: Context,
) {
    // Records a loss entry and adds its count to the selected item's sold count.
    operator fun invoke() {
        // The blank check runs first, so the numeric validators below only see non-empty text.
        if (accountBookLzhhSellingCount.value.isNotBlank() && accountBookLzhhSellingPrice.value.isNotBlank()) {
            if (LzhhUtil().isPositiveIntegerWithoutZero(accountBookLzhhSellingCount.value) && LzhhUtil().isPositiveNumber(
                    accountBookLzhhSellingPrice.value)
            ) {
                // count is the stock passed in by the caller. With count 5, entering 5 passes and
                // entering 6 falls to the stock toast. toInt() runs only after the integer check
                // above has accepted the string.
                if (count >= 1 && accountBookLzhhSellingCount.value.toInt() <= count) {
                    // Inverts the dialog flag; if the dialog was showing, this hides it.
                    showSunHaoDialog.value = !showSunHaoDialog.value
                    // The loss record takes the selected item's code, name, title, image and
                    // purchase fields, the entered count, the purchase price again, the loss type
                    // flag and the current time twice. Its id comes from LzhhUtil with prefix "l".
                    accountBookLzhhViewModel.insertAccountBookLzhh(AccountBookLzhh(LzhhUtil().getUniqueIdByTime("l",
                        4),
                        selectAccountBookLzhh.value.code,
                        selectAccountBookLzhh.value.name,
                        selectAccountBookLzhh.value.title,
                        selectAccountBookLzhh.value.image,
                        selectAccountBookLzhh.value.purchaseCount,
                        selectAccountBookLzhh.value.purchasePrice,
                        accountBookLzhhSellingCount.value.toInt(),
                        selectAccountBookLzhh.value.purchasePrice,
                        AccountBookLzhhType.SUNHAO.flagName,
                        "",
                        "",
                        System.currentTimeMillis(),
                        System.currentTimeMillis(),
                        ""))
                    // The selected object is changed in place, and the state keeps the same
                    // reference. For example, a sold count of 3 plus an entered 2 gives 5.
                    selectAccountBookLzhh.value.sellingCount += accountBookLzhhSellingCount.value.toInt()
                    selectAccountBookLzhh.value.updateDateTime = System.currentTimeMillis()
                    // The update is called after the insert, so the loss record is submitted
                    // before the item's new totals.
                    accountBookLzhhViewModel.updateAccountBookLzhh(selectAccountBookLzhh.value)
                    // Both inputs are cleared after saving, so pressing confirm again shows the
                    // empty-data toast instead of adding a second entry.
                    accountBookLzhhSellingCount.value = ""
                    accountBookLzhhSellingPrice.value = ""
                    Toast.makeText(context,
                        "[${selectAccountBookLzhh.value.name}]添加损耗成功]",
                        Toast.LENGTH_SHORT).show()
                } else {
                    // This toast appears both when the stock is zero and when the entered count is
                    // larger than the stock.
                    Toast.makeText(context,
                        "[${selectAccountBookLzhh.value.name}]库存为[${count}]",
                        Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(context, "损耗数据不规范，请修改", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(context, "数据不能为空", Toast.LENGTH_SHORT).show()
        }
    }
}

/** 确定损耗 */
internal fun confirmSunHao(
    selectAccountBookLzhh: MutableState<AccountBookLzhh>,
    accountBookLzhhSellingPrice: MutableState<String>,
    count: Int,
    showSunHaoDialog: MutableState<Boolean>,
    accountBookLzhhViewModel: AccountBookLzhhViewModel,
    accountBookLzhhSellingCount: MutableState<String>,
    context: Context
) = AccountBookLzhhSunHaoConfirm(
    accountBookLzhhSellingCount, accountBookLzhhSellingPrice, count, showSunHaoDialog,
    accountBookLzhhViewModel, selectAccountBookLzhh, context
).invoke()
