/*
 * Handles selling-price edits by raising a change flag and storing the raw text. The top-level
 * helper builds a setter and applies one value.
 */
package xykj.lvzhi.ui.mine.accountbook

import androidx.compose.runtime.MutableState

internal class AccountBookLzhhSellingPriceSetter(
    private val onValueChangeFlag: MutableState<Boolean>,
    private val accountBookLzhhSellingPrice: MutableState<String>,
) {
    operator fun invoke(it: String) {
        // The flag is set to true before the value is stored, and nothing in this file resets it.
        onValueChangeFlag.value = true
        accountBookLzhhSellingPrice.value = it
    }
}

/** 出售单价输入 */
internal fun onSellingPriceChanged(
    onValueChangeFlag: MutableState<Boolean>,
    accountBookLzhhSellingPrice: MutableState<String>,
    value: String
) = AccountBookLzhhSellingPriceSetter(onValueChangeFlag, accountBookLzhhSellingPrice).invoke(value)
