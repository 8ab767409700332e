/*
 * Hilt-injected view model that holds no state or methods.
 */
package xykj.lvzhi.viewmodel.mine

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MineViewModel @Inject constructor(): ViewModel() {

}
