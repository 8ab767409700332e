/*
 * A selling-price handler that ignores every string passed to it and updates nothing.
 */
package xykj.lvzhi.ui.mine.accountbook

internal object AccountBookLzhhSellingNoOpPriceInput {
    operator fun invoke(it: String) = Unit
}
