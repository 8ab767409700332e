/*
 * Gives the number of bottom bar destinations through a no-argument function object.
 */
package xykj.lvzhi.ui.main

import xykj.lvzhi.enums.MainBottomBarDestination

internal data object MainBottomBarPageCount : () -> Int {
    override operator fun invoke(): Int {
       // Each entry added to the enum raises this count by one.
       return MainBottomBarDestination.entries.size
    }
}
