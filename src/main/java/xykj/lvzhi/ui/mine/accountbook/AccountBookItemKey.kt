package xykj.lvzhi.ui.mine.accountbook

/**
 * 条目key
 */
private fun accountBookItemKey(key: (Any?) -> Any?, items: List<Any?>) = { index: Int -> key(items[index]) }
