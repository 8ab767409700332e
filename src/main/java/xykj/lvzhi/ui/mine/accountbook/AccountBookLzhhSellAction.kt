/*
 * Validates a sale typed into two string states and, if it passes, records it and updates the
 * stock item. The invoke method checks the input in order: blank fields, then number format, then
 * stock. Each failure only shows a Toast and leaves all state unchanged. On success it flips the
 * dialog flag, inserts a sale record, adds the sold quantity to the selected item and saves it
 * through the view model, then clears both inputs. confirmChuShou builds the action and invokes it
 * at once.
 */
package xykj.lvzhi.ui.mine.accountbook

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.enums.AccountBookLzhhType
import xykj.lvzhi.util.LzhhUtil
import xykj.lvzhi.viewmodel.mine.accountbook.AccountBookLzhhViewModel

/**
 * Implements () -> Unit so an instance can serve as a plain click callback; count is the stock
 * figure supplied by the caller and stays fixed for this instance.
 */
class AccountBookLzhhSellAction(
    private val accountBookLzhhSellingCount: MutableState<String>,
    private val accountBookLzhhSellingPrice: MutableState<String>,
    private val count: Int,
    private val showChuShouDialog: MutableState<Boolean>,
    private val accountBookLzhhViewModel: AccountBookLzhhViewModel,
    private val selectAccountBookLzhh: MutableState<AccountBookLzhh>,
    private val context: Context
) :
    () -> Unit {
    override fun invoke() {
        if (accountBookLzhhSellingCount.value.isBlank()
            || accountBookLzhhSellingPrice.value.isBlank()
        ) {
            //提示空
            Toast.makeText(context, "数据不能为空", Toast.LENGTH_SHORT)
                .show()
        } else {
            //数字检查
            if (LzhhUtil().isPositiveIntegerWithoutZero(accountBookLzhhSellingCount.value) &&
                LzhhUtil().isPositiveNumber(accountBookLzhhSellingPrice.value)
            ) {
                //库存检查
                if (count >= 1 && accountBookLzhhSellingCount.value.toInt() <= count) {

                    // Reached only when stock is at least 1 and the quantity does not exceed it:
                    // with count 5, "3" gets here while "6" shows the stock Toast. The flag is
                    // flipped rather than set, so its new value depends on the old one.
                    showChuShouDialog.value = !(showChuShouDialog.value)

                    // 新增出售记录
                    accountBookLzhhViewModel.insertAccountBookLzhh(
                        AccountBookLzhh(
                            id = LzhhUtil().getUniqueIdByTime("l", 0),
                            code = selectAccountBookLzhh.value.code,
                            name = selectAccountBookLzhh.value.name,
                            title = selectAccountBookLzhh.value.title,
                            image = selectAccountBookLzhh.value.image,
                            purchaseCount = selectAccountBookLzhh.value.purchaseCount,
                            purchasePrice = selectAccountBookLzhh.value.purchasePrice,
                            sellingCount = accountBookLzhhSellingCount.value.toInt(),
                            sellingPrice = accountBookLzhhSellingPrice.value.toDouble(),
                            flag = AccountBookLzhhType.CHUSHOU.flagName,
                            companyName = "",
                            companyPhone = "",
                            insertDateTime = System.currentTimeMillis(),
                            updateDateTime = System.currentTimeMillis(),
                            description = ""
                        )
                    )

                    //更新出售数量进库存表
                    selectAccountBookLzhh.value.sellingCount += accountBookLzhhSellingCount.value.toInt()
                    // The selected item's fields are changed in place. For example, a sellingCount
                    // of 2 plus an input of 3 becomes 5. The sale record above copies the item's
                    // code, name, title, image and purchase fields but has its own time-based id
                    // and the CHUSHOU flag.
                    selectAccountBookLzhh.value.updateDateTime = System.currentTimeMillis()

                    // Saves the changed item only after the sale record has been passed to the
                    // view model.
                    accountBookLzhhViewModel.updateAccountBookLzhh(
                        selectAccountBookLzhh.value
                    )

                    //清空
                    accountBookLzhhSellingCount.value = ""
                    // Inputs are cleared only after the insert and update have read them; clearing
                    // earlier would leave nothing to parse.
                    accountBookLzhhSellingPrice.value = ""

                    //提示
                    Toast.makeText(
                        context,
                        "[${selectAccountBookLzhh.value.name}]添加出售成功]",
                        Toast.LENGTH_SHORT
                    )
                        .show()

                } else {
                    //提示
                    Toast.makeText(
                        context,
                        "[${selectAccountBookLzhh.value.name}]库存为[$count]",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }


            } else {

                //提示
                Toast.makeText(context, "出售数据不规范，请修改", Toast.LENGTH_SHORT)
                    .show()

            }
        }

    }
}

/** 确定出售 */
internal fun confirmChuShou(
    selectAccountBookLzhh: MutableState<AccountBookLzhh>,
    accountBookLzhhSellingPrice: MutableState<String>,
    count: Int,
    accountBookLzhhSellingCount: MutableState<String>,
    showChuShouDialog: MutableState<Boolean>,
    accountBookLzhhViewModel: AccountBookLzhhViewModel,
    context: Context
) = AccountBookLzhhSellAction(
    accountBookLzhhSellingCount, accountBookLzhhSellingPrice, count, showChuShouDialog,
    accountBookLzhhViewModel, selectAccountBookLzhh, context
).invoke()
