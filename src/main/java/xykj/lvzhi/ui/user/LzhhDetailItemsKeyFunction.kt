/*
 * Turns a per-item key function into a key lookup by index.
 */
package xykj.lvzhi.ui.user

fun LzhhDetailItemsKeyFunction(key: (item: Any) -> Any, items: List<Any>): (Int) -> Any {
    return {
        key.invoke(items[it])
    }
}
