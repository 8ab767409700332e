package xykj.lvzhi.ui.mine.accountbook

/**
 * 无key
 */
private val accountBookNullKey = { _: Any? -> null }
