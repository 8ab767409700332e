/*
 * Adapts a per-place content-type function to an index lookup over a list; an index outside the
 * list throws.
 */
package xykj.lvzhi.ui.garden

import xykj.lvzhi.data.entity.mine.localplace.LocalPlace

@JvmInline
value class ItemContentTypeGetter(
    private val command: (Int) -> Any?,
) : (Int) -> Any? by command {
    constructor(
        contentType: (LocalPlace) -> Any?,
        items: List<LocalPlace>,
    ) : this({ index ->
        contentType(items[index])
    })
}
