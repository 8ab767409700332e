package xykj.lvzhi.ui.mine.accountbook

/**
 * Callback that does nothing when invoked, for slots needing no action.
 */
internal object AccountBookLzhhDetailScreenNoOpAction2 : () -> Unit {
    override fun invoke() {}
}
