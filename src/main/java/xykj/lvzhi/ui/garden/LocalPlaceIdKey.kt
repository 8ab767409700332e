/*
 * Maps each local place to its id, giving a per-item key function.
 */
package xykj.lvzhi.ui.garden

import xykj.lvzhi.data.entity.mine.localplace.LocalPlace

@JvmInline
value class LocalPlaceIdKey(
    private val command: (LocalPlace) -> Any?,
) : (LocalPlace) -> Any? by command {
    constructor() : this({ localPlace -> localPlace.id })
}
