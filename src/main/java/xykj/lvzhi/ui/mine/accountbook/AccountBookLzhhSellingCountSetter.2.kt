package xykj.lvzhi.ui.mine.accountbook

import androidx.compose.runtime.MutableState

/**
 * Stores raw input unparsed; validation of the text happens only when the sell action runs.
 */
class AccountBookLzhhSellingCountSetter(private val accountBookLzhhSellingCount: MutableState<String>) :
    (String) -> Unit {
    override fun invoke(it: String) {
        accountBookLzhhSellingCount.value = it

    }
}
