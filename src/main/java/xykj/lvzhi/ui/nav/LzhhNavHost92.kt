/*
 * Wraps the given target as a callable that takes two strings. Class.forName looks up the owner
 * class each time an instance is built.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import kotlin.jvm.internal.FunctionReferenceImpl
import xykj.lvzhi.ui.flower.navigation.navigateFlowerInfo

// Bound reference to NavController.navigateFlowerInfo(id, title).
internal class LzhhNavHost92(target: Any?) : FunctionReferenceImpl(
    2, target, Class.forName("xykj.lvzhi.ui.flower.navigation.FlowerNavigationKt"), "navigateFlowerInfo",
    "navigateFlowerInfo(Landroidx/navigation/NavController;Ljava/lang/String;Ljava/lang/String;)V", 1
), Function2<String, String, Any?> {

    /**
     * The two arguments go through in order. A target that is not a NavController throws
     * ClassCastException at this cast.
     */
    override fun invoke(p0: String, p1: String) {
        (receiver as NavController).navigateFlowerInfo(p0, p1)
    }
}
