/*
 * Wraps navigation to the flower search screen in a plain function object, usable as a click
 * callback.
 */
package xykj.lvzhi.ui.watch

import androidx.navigation.NavController
import xykj.lvzhi.ui.screen.ScreenCommon

class SearchWatchFlowerAction (private val navController: NavController): () -> Unit{
    override fun invoke() {
        navController.navigate(ScreenCommon.SearchWatchFlowerScreen.route)
    }

}
