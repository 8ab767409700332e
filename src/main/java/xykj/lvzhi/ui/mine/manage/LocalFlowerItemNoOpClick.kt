/*
 * Shared click callback that does nothing, for items needing no action.
 */
package xykj.lvzhi.ui.mine.manage

private object LocalFlowerItemNoOpClick : () -> Unit {
    override operator fun invoke() = Unit
}
