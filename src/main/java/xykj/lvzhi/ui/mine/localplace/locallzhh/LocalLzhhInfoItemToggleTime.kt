/*
 * Flips the shared showImageTime state on every gesture and ignores the Offset, so consecutive
 * taps switch it between true and false.
 */
package xykj.lvzhi.ui.mine.localplace.locallzhh

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

private class LocalLzhhInfoItemToggleTime(
                private val showImageTime: MutableState<Boolean>,
            ) : (Offset) -> Unit {
                override fun invoke(p1: Offset) {
                    showImageTime.value = !showImageTime.value
                }
            }
