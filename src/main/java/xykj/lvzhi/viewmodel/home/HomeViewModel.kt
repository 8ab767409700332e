/*
 * Holds all MineItemType entries as Compose state for composables to observe.
 */
package xykj.lvzhi.viewmodel.home

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import xykj.lvzhi.enums.MineItemType

class HomeViewModel @Inject constructor() : ViewModel() {
    /**
     * entries keeps declaration order; assigning a new list triggers recomposition.
     */
    val mineItems = mutableStateOf(MineItemType.entries)
}
