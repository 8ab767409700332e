package xykj.lvzhi.ui.mine.accountbook

// Default content type for list items: none is set.
object AccountBookLzhhDetailItemsNullKey : (Any?) -> Nothing? {
    /**
     * Always returns null, so no content type is set for any item.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
