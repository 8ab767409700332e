package xykj.lvzhi.ui.nav

import androidx.navigation.NavHostController
import kotlin.jvm.internal.AdaptedFunctionReference

// Bound reference to NavHostController.navigateUp, with its result dropped.
internal class LzhhNavHost91(target: Any?) : AdaptedFunctionReference(
    0, target, NavHostController::class.java, "navigateUp", "navigateUp()Z", 8
), Function0<Any?> {

    /**
     * The Boolean from navigateUp is discarded, so invoke returns Unit and callers cannot tell
     * whether anything was popped.
     */
    override fun invoke() {
        (receiver as NavHostController).navigateUp()
    }
}
