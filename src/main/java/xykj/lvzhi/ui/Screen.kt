/*
 * Defines the fixed set of app destinations. Each one pairs a navigation route string with a title
 * string resource and an icon drawable resource.
 */
package xykj.lvzhi.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import xykj.lvzhi.R

/**
 * Sealed, so every destination is one of the objects below and a when over Screen can be
 * exhaustive.
 */
sealed class Screen(val route:String,@StringRes val titleResourceId:Int,@DrawableRes val iconResourceId:Int){
    object FlowerScreen : Screen(
        "flower_screen",
        R.string.title_flower_screen,
        R.drawable.icon_home
    )
    object CompanyScreen: Screen(
        "company_screen",
        R.string.title_company_screen,
        R.drawable.icon_company
    )
    object UserFlowerScreen:Screen(
        "user_flower_screen",
        R.string.title_user_flower_screen,
        R.drawable.icon_look
    )
    object UserScreen:Screen(
        "user_screen",
        R.string.title_user_screen,
        R.drawable.icon_user
    )

}
