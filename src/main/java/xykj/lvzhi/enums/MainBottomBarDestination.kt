/*
 * Lists the five tabs of the main bottom bar. Each tab pairs a selected and an unselected icon
 * with a title string resource and a key string. MainNavigationBar compares that key with the
 * current destination to decide which tab is highlighted.
 */
package xykj.lvzhi.enums

import xykj.lvzhi.R

/**
 * selectedString should be unique across entries, because any entry whose key equals the current
 * destination is drawn as selected.
 */
enum class MainBottomBarDestination(val selectedIcon: Int,
                                    val unSelectedIcon: Int,
                                    val titleTextId: Int,
                                    val selectedString: String) {
    FLOWER(R.drawable.stone_blue_selected_flower,
        R.drawable.dimgray_un_selected_flower,
        R.string.flower,
        "lvzhi_flower"),
    COMPANY(R.drawable.stone_blue_selected_company,
        R.drawable.dimgray_un_selected_company,
        R.string.company,
        "lvzhi_company"),
    GARDEN(
        R.drawable.stone_blue_selected_garden,
        R.drawable.dimgray_un_selected_garden,
        R.string.garden,
        "lvzhi_garden"
    ),
    WATCH_FLOWER(R.drawable.stone_blue_selected_watch_flower,
        R.drawable.dimgray_un_selected_watch_flower,
        R.string.watch_flower,
        "lvzhi_watch_flower"),
    MINE(
        R.drawable.stone_blue_selected_mine,
        R.drawable.dimgray_un_selected_mine,
        R.string.mine,
        "lvzhi_mine"
    )
}
