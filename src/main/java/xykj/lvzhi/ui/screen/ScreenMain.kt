/*
 * Defines the closed set of app screens. Each screen pairs a navigation route string with a string
 * resource for its label and a drawable resource for its icon, so code can cover every destination
 * exhaustively.
 */
package xykj.lvzhi.ui.screen

import xykj.lvzhi.R

sealed class ScreenMain(val route: String, val nameResourceId: Int, val iconResourceId: Int) {
    data object MainScreen: ScreenMain("main_screen", R.string.flower_screen_name, R.drawable.ic_outline_home)
    data object FlowerScreen: ScreenMain("flower_screen", R.string.flower_screen_name, R.drawable.ic_outline_flower)
    data object GardenScreen: ScreenMain("garden_screen", R.string.garden_screen_name, R.drawable.ic_outline_home)
    data object WatchFlowerScreen: ScreenMain("watch_flower_screen", R.string.watch_flower_screen_name, R.drawable.ic_outline_watch_flower)
    data object CompanyScreen: ScreenMain("company_screen", R.string.company_screen_name, R.drawable.ic_outline_company)
    data object MineScreen: ScreenMain("mine_screen", R.string.mine_screen_name, R.drawable.ic_outline_mine)
}
