/*
 * Gathers every destination into one list, in a fixed order.
 */
@file:JvmName("ScreenKt")

package xykj.lvzhi.ui

val screenItems: List<Screen> =listOf(Screen.FlowerScreen, Screen.CompanyScreen, Screen.UserFlowerScreen, Screen.UserScreen)
