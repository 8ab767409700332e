/*
 * Lists the rows of the Mine screen, each one pairing an icon drawable with a title string
 * resource. Some entries share the same icon and differ only in their title.
 */
package xykj.lvzhi.enums

import xykj.lvzhi.R

enum class MineItem(val iconId: Int, val titleId: Int) {
    /**
     * YPLZGL and QYLZGL use the same icon.
     */
    YPLZGL(R.drawable.ic_outline_lzgl, R.string.yplzgl),

    QYLZGL(R.drawable.ic_outline_lzgl, R.string.qylzgl),

    /**
     * LZSC, SCSC and WGSC all share the ic_outline_lzsc icon.
     */
    LZSC(R.drawable.ic_outline_lzsc, R.string.lzsc),

    SCSC(R.drawable.ic_outline_lzsc, R.string.scsc),

    WGSC(R.drawable.ic_outline_lzsc, R.string.wgsc),

    /**
     * 使用说明
     */
    SYSM(R.drawable.ic_outline_sysm, R.string.sysm),

    /**
     * 隐私政策
     */
    YSZC(R.drawable.ic_outline_yszc, R.string.yszc),

    /**
     * 版本信息
     */
    BBXX(R.drawable.ic_outline_bbxx, R.string.bbxx),

    /**
     * 联系我们
     */
    LXWM(R.drawable.ic_outline_lxwm, R.string.lxwm)
}
