package xykj.lvzhi.ui.mine.accountbook

/**
 * Another stateless () -> Unit whose invoke has an empty body.
 */
private object AccountBookLzhhItemNoOp2 : () -> Unit {
    override fun invoke() {
    }
}
