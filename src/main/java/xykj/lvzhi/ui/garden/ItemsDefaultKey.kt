/*
 * Key selector that returns null for every item given.
 */
package xykj.lvzhi.ui.garden

object ItemsDefaultKey : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
