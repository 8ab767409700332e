/*
 * Wraps the given target as a callable that takes no arguments. Class.forName looks up the owner
 * class each time an instance is built.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import kotlin.jvm.internal.FunctionReferenceImpl
import xykj.lvzhi.ui.company.navigation.navigateFavoriteCompany

// Bound reference to NavController.navigateFavoriteCompany.
internal class LzhhNavHost95(target: Any?) : FunctionReferenceImpl(
    0, target, Class.forName("xykj.lvzhi.ui.company.navigation.CompanyNavigationKt"), "navigateFavoriteCompany",
    "navigateFavoriteCompany(Landroidx/navigation/NavController;)V", 1
), Function0<Any?> {

    /**
     * A target that is not a NavController throws ClassCastException at this cast, before any
     * navigation runs.
     */
    override fun invoke() {
        (receiver as NavController).navigateFavoriteCompany()
    }
}
