/*
 * Change handler that writes each new string into the shared text state and replaces the previous
 * value entirely.
 */
package xykj.lvzhi.ui.mine.localplace.locallzhh

import androidx.compose.runtime.MutableState

private class LocalLzhhInfoScreenTextChange(
                private val text: MutableState<String>,
            ) : (String) -> Unit {
                override fun invoke(p1: String) {
                    text.value = p1
                }
            }
