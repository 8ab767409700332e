/*
 * String callback with an empty body; its argument is ignored.
 */
package xykj.lvzhi.ui.mine.floweraccountbook

internal object NoOpStringCallback3 : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
