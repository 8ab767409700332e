/*
 * Text-change callback for the banner that ignores every string it receives.
 */
package xykj.lvzhi.ui.flower

val FlowerBannerTextHandler: (String) -> Unit = {
	// 文本变化不做处理
}
