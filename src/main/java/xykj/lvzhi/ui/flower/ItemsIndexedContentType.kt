package xykj.lvzhi.ui.flower

/**
 * Every item gets a null content type, so all share one type.
 */
class ItemsIndexedContentType<T>(
    private val items: List<T>
) : Function1<Int, Any?> {
    public override fun invoke(p1: Int): Any? {
        // The item is read, but no content type is given
        val item: T = items[p1]
        return null
    }
}
