/*
 * Menu entries for the mine page, each pairing an icon drawable with a title string resource.
 * Several entries share the same icon, so only the title tells them apart.
 */
package xykj.lvzhi.enums

import xykj.lvzhi.R

/**
 * 我的页面菜单选项 样式
 */
enum class MineItemType(
    val iconId: Int,
    val titleId: Int
) {
    YPLZGL(R.drawable.ic_outline_lzgl, R.string.yplzgl),
    QYLZGL(R.drawable.ic_outline_lzgl, R.string.qylzgl),
    LZSC(R.drawable.ic_outline_lzsc, R.string.lzsc),
    SCSC(R.drawable.ic_outline_lzsc, R.string.scsc),
    WGSC(R.drawable.ic_outline_lzsc, R.string.wgsc),
    SYSM(R.drawable.ic_outline_sysm, R.string.sysm),
    YSZC(R.drawable.ic_outline_yszc, R.string.yszc),
    BBXX(R.drawable.ic_outline_bbxx, R.string.bbxx),
    LXWM(R.drawable.ic_outline_lxwm, R.string.lxwm),
}
