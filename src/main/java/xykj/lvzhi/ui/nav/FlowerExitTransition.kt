/*
 * Provides a reusable exit transition as a function object that fits any slot taking a navigation
 * exit-transition lambda.
 */
package xykj.lvzhi.ui.nav

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

object FlowerExitTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    /**
     * Slides the outgoing screen toward the left over 500 milliseconds, matching the duration in
     * FlowerEnterTransition so paired enter and exit slides finish together.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition =
        scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left,
            animationSpec = tween(500)
        )
}
