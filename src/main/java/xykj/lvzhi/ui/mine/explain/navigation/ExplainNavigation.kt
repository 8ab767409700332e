/*
 * Wires the explain screen into Compose navigation, with one route constant linking the navigate
 * call to its graph destination.
 */
package xykj.lvzhi.ui.mine.explain.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import xykj.lvzhi.ui.mine.explain.ExplainRoute

const val EXPLAIN_ROUTE = "explain"

/**
 * Works only after explainScreen has added this route to the current graph; otherwise navigate
 * fails.
 */
fun NavController.navigateToExplain() {
    navigate(EXPLAIN_ROUTE)
}

fun NavGraphBuilder.explainScreen(
    toBack: () -> Unit
) {
    composable(
        route = EXPLAIN_ROUTE
    ) {
        ExplainRoute(
            toBack = toBack
        )
    }
}
