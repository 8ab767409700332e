package xykj.lvzhi.ui.mine.accountbook

/**
 * 条目内容类型
 */
private fun accountBookItemContentType(contentType: (Any?) -> Any?, items: List<Any?>) = { index: Int -> contentType(items[index]) }
