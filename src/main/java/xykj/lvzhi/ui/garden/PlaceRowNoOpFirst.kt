/*
 * Does nothing when invoked, and serves as a default row action.
 */
package xykj.lvzhi.ui.garden

/** 列表项默认空操作。 */
internal object PlaceRowNoOpFirst : () -> Unit {
  override fun invoke() {}
}
