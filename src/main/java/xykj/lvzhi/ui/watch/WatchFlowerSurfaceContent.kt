/*
 * Builds the top-bar search row for watch flowers and a favourites click handler. The row's click
 * is delegated to SearchWatchFlowerAction and its contents come from two shared lambdas;
 * watchFlowerOnClick returns a lambda that navigates to the saved watch flowers route each time it
 * runs.
 */
package xykj.lvzhi.ui.watch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import xykj.lvzhi.ui.screen.ScreenCommon

/**
 * The search pill in WatchFlowerScreen's top bar: a search icon and the hint; a tap opens the
 * search screen.
 */
@Composable
fun WatchFlowerSurfaceContent(navController: NavController) {
    // clickable comes before padding, so the touch and ripple area includes the padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = SearchWatchFlowerAction(navController))
            .padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // lambda2 is drawn first, so it sits at the start of the row, before lambda1.
        SearchWatchFlowerTopBarSingletons.lambda2()
        SearchWatchFlowerTopBarSingletons.lambda1()
    }
}

/**
 * Click handler of the favourites shortcut beside the search pill: opens the saved watch flowers.
 */
fun watchFlowerOnClick(navController: NavController): () -> Unit = {
    navController.navigate(ScreenCommon.FavoriteWatchFlowerScreen.route)
}
