/*
 * A loss-input handler that drops each string it gets and has no effect.
 */
package xykj.lvzhi.ui.mine.accountbook

internal object AccountBookLzhhNoOpLossInput {
    operator fun invoke(it: String) = Unit
}
