package xykj.lvzhi.ui.mine.floweraccountbook

// Default per-item lambda of the lazy list: always yields null.
internal object NullItemKey : (Any?) -> Any? {
    /**
     * Returning null lets the list fall back to its position-based keys.
     */
    override fun invoke(item: Any?): Nothing? = null
}
