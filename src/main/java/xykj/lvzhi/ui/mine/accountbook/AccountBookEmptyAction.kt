/*
 * Holds a labelled lambda that does nothing when invoked.
 */
package xykj.lvzhi.ui.mine.accountbook

private val accountBookEmptyAction = action@ {
    // 无操作
}
