/*
 * A selling-input handler that ignores the string it gets and leaves all state unchanged.
 */
package xykj.lvzhi.ui.mine.accountbook

internal object AccountBookLzhhSellingNoOpInput {
    operator fun invoke(it: String) = Unit
}
