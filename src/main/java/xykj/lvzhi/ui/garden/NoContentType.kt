/*
 * Content-type function that returns null for every item.
 */
package xykj.lvzhi.ui.garden

@JvmInline
value class NoContentType(
    private val command: (Any) -> Any?,
) : (Any) -> Any? by command {
    constructor() : this({ _: Any -> null })
}
