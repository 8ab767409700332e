/*
 * Name-change callback that ignores the new text and does nothing.
 */
package xykj.lvzhi.ui.mine.accountbook

private object AccountBookLzhhNameChanged : (String) -> Unit {
    override fun invoke(name: String) {
    }
}
