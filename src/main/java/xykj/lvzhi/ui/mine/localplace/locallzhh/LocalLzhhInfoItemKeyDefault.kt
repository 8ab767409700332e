package xykj.lvzhi.ui.mine.localplace.locallzhh

/**
 * 针对 [LazyColumn] 中项目内容类型的默认实现。
 *
 * @param items 要显示的项目列表。
 */
class LocalLzhhInfoItemKeyDefault(
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * 根据给定索引返回项目的内容类型。
     *
     * @param index 项目的索引。
     * @return 项目的内容类型（默认实现始终返回 null）。
     */
    override fun invoke(index: Int): Any? {
        // The lookup still throws on an out-of-range index, although the result is always null.
        items[index]
        return null
    }
}
