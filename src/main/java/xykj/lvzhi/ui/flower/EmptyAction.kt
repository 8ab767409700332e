/*
 * Singleton no-argument callback whose invoke does nothing and returns Unit.
 */
package xykj.lvzhi.ui.flower

import kotlin.jvm.functions.Function0

internal object EmptyAction : Function0<Unit> {
    override fun invoke() {

    }
}
