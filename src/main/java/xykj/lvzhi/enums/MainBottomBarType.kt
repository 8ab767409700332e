/*
 * Defines the main screen's bottom navigation tabs. Each tab carries a drawable ID for its
 * selected and unselected states, a string resource for its label, and a string flag. The
 * declaration order below is the enum's ordinal order, which is also the order values() returns.
 */
package xykj.lvzhi.enums

import xykj.lvzhi.R

/**
 * 主屏底部导航条 页面类型
 */
enum class MainBottomBarType (
    val selectedIcon: Int,
    val unSelectedIcon: Int,
    val nameId: Int,
    val selectedFlagString: String,
) {
    FLOWER(R.drawable.stone_blue_selected_flower, R.drawable.dimgray_un_selected_flower, R.string.flower, "lvzhi_flower"),
    COMPANY(R.drawable.stone_blue_selected_company, R.drawable.dimgray_un_selected_company, R.string.company, "lvzhi_company"),
    GARDEN(R.drawable.stone_blue_selected_garden, R.drawable.dimgray_un_selected_garden, R.string.garden, "lvzhi_garden"),
    WATCH_FLOWER(R.drawable.stone_blue_selected_watch_flower, R.drawable.dimgray_un_selected_watch_flower, R.string.watch_flower, "lvzhi_watch_flower"),
    MINE(R.drawable.stone_blue_selected_mine, R.drawable.dimgray_un_selected_mine, R.string.mine, "lvzhi_mine"),
}
