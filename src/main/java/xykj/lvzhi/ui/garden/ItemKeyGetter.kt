/*
 * Turns a per-place key function into an index lookup over the given list, so index 2 yields
 * key(items[2]).
 */
package xykj.lvzhi.ui.garden

import xykj.lvzhi.data.entity.mine.localplace.LocalPlace

@JvmInline
value class ItemKeyGetter(
    private val command: (Int) -> Any?,
) : (Int) -> Any? by command {
    constructor(
        key: (LocalPlace) -> Any?,
        items: List<LocalPlace>,
    ) : this({ index ->
        key(items[index])
    })
}
