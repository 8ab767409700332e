/*
 * Does nothing when invoked, and serves as another default row action.
 */
package xykj.lvzhi.ui.garden

/** 列表项默认空操作。 */
internal object PlaceRowNoOpSecond : () -> Unit {
  override fun invoke() {}
}
