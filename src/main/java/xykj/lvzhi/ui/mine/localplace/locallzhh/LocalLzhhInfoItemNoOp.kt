/*
 * Shared callback that does nothing, for places that require a () -> Unit.
 */
package xykj.lvzhi.ui.mine.localplace.locallzhh

private object LocalLzhhInfoItemNoOp : () -> Unit {
                    override fun invoke() = Unit
                }
