/*
 * Each call creates a new observable flag that starts as true, so every caller gets its own
 * loading state.
 */
package xykj.lvzhi.ui.garden

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * 加载状态的初始值，默认为加载中。
 */
internal object GardenLoadingStateInit : () -> MutableState<Boolean> {
  override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
