/*
 * Shared long-click callback that does nothing, for items needing no handler.
 */
package xykj.lvzhi.ui.mine.manage

private object LocalFlowerItemNoOpLongClick : () -> Unit {
    override operator fun invoke() = Unit
}
