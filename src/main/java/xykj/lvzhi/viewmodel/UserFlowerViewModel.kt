/*
 * Loads up to 100 user flowers from page 1 once, when the view model is created, and exposes the
 * outcome as Compose state that starts as Empty. Collection moves it to Loading, then to
 * SuccessUserFlower for each emitted value, or to Failure if the flow throws.
 */
package xykj.lvzhi.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import xykj.lvzhi.data.network.repository.UserFlowerRepository
import xykj.lvzhi.ui.LzhhState

class UserFlowerViewModel : ViewModel() {
    var lzhhState: MutableState<LzhhState> = mutableStateOf(LzhhState.Empty)
    init {
        getAllUserFlowers()
    }
    private fun getAllUserFlowers() {
        // Runs in viewModelScope, so collection is cancelled when the view model is cleared.
        viewModelScope.launch {
            UserFlowerRepository.getAllUserFlowers(page = 1, limit = 100)
                .onStart {
                    lzhhState.value = LzhhState.Loading
                }
                .catch {
                    lzhhState.value = LzhhState.Failure(it)
                }
                .collect {
                    lzhhState.value = LzhhState.SuccessUserFlower(it)
                }
        }
    }
}
