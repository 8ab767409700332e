/*
 * Wraps the given target as a callable that takes no arguments. Class.forName looks up the owner
 * class each time an instance is built.
 */
package xykj.lvzhi.ui.nav

import androidx.navigation.NavController
import kotlin.jvm.internal.FunctionReferenceImpl
import xykj.lvzhi.ui.company.navigation.navigateCompanyScenic

// Bound reference to NavController.navigateCompanyScenic.
internal class LzhhNavHost99(target: Any?) : FunctionReferenceImpl(
    0, target, Class.forName("xykj.lvzhi.ui.company.navigation.CompanyNavigationKt"), "navigateCompanyScenic",
    "navigateCompanyScenic(Landroidx/navigation/NavController;)V", 1
), Function0<Any?> {

    /**
     * A target that is not a NavController throws ClassCastException at this cast.
     */
    override fun invoke() {
        (receiver as NavController).navigateCompanyScenic()
    }
}
