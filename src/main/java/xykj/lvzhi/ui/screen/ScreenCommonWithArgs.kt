/*
 * Builds navigation paths for destinations that carry arguments. Each object stores a base route,
 * and withArgs or withLongArgs append the arguments as slash-separated path segments after it.
 */
package xykj.lvzhi.ui.screen

sealed class ScreenCommonWithArgs(val route: String) {
    fun withArgs(vararg args: String): String {
        return buildString {
            append(route)
            // Each argument gets its own leading slash, so FlowerInfoScreen.withArgs("7", "a")
            // gives "flower_info_screen/7/a", and no arguments return the bare route. Text is
            // appended unescaped, so a "/" inside an argument adds a segment.
            args.forEach { arg ->  append("/$arg") }
        }
    }

    fun withLongArgs(vararg args: Long): String {
        return buildString {
            append(route)
            // Longs are written in decimal, keeping a minus sign, so
            // CompanyInfoScreen.withLongArgs(42L) gives "company_info_screen/42".
            args.forEach { arg ->  append("/$arg") }
        }
    }

    ////////////////////////////////////////////////本地花朵和类型
    data object LocalFlowerScreen : ScreenCommonWithArgs("local_flower_screen")
    data object LocalFlowerMainScreen : ScreenCommonWithArgs("local_flower_main_screen")
    data object LocalFlowerInfoScreen : ScreenCommonWithArgs("local_flower_info_screen")
    data object FlowerAccountBookDetailScreen : ScreenCommonWithArgs("flower_account_book_detail_screen")
    data object AddLocalFlowerScreen : ScreenCommonWithArgs("add_local_flower_screen")
    ///////////////////////////////////////////////本地花朵和类型

    /////////////////////////////////////////////公司信息
    data object CompanyInfoScreen:ScreenCommonWithArgs("company_info_screen")
    /////////////////////////////////////////////公司信息


    /////////////////////////////////////////////花的信息
    data object FlowerInfoScreen:ScreenCommonWithArgs("flower_info_screen")
    /////////////////////////////////////////////花的信息

    /////////////////////////////////////////////观赏花的信息
    data object WatchFlowerInfoScreen:ScreenCommonWithArgs("watch_flower_info_screen")
    /////////////////////////////////////////////观赏花的信息
}
