/*
 * An input handler that ignores every string it gets and changes no state.
 */
package xykj.lvzhi.ui.mine.accountbook

internal object AccountBookLzhhNoOpInput {
    operator fun invoke(it: String) = Unit
}
