package xykj.lvzhi.ui.mine.localplace.locallzhh

/**
 * 针对 [LazyColumn] 中基于键的列表，按索引取出项目的键。
 *
 * @param key 用于唯一标识列表中每个项目的键。
 * @param items 要显示的项目列表。
 */
class LocalLzhhInfoItemKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    /**
     * 基于给定索引从项目列表中检索键。
     *
     * @param index 要为其检索键的项目的索引。
     * @return 项目的键。
     */
    override fun invoke(index: Int): Any {
        // items[index] throws if the index is outside the list, so the list must match the one the
        // LazyColumn is showing.
        return key(index, items[index])
    }
}
