/*
 * Starts loading companies as soon as the view model is created and publishes the outcome as
 * Compose state, moving from Empty to Loading and then to SuccessCompany or Failure.
 */
package xykj.lvzhi.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import xykj.lvzhi.data.network.repository.CompanyRepository
import xykj.lvzhi.ui.LzhhState

class CompanyViewModel : ViewModel() {
    var lzhhState: MutableState<LzhhState> = mutableStateOf(LzhhState.Empty)

    init {
        getAllCompanies()
    }

    private fun getAllCompanies() {
        // viewModelScope cancels this collection when the view model is cleared.
        viewModelScope.launch {
            CompanyRepository.getAllCompanies(1, 100).onStart {
                lzhhState.value = LzhhState.Loading
            }.catch {
                lzhhState.value = LzhhState.Failure(it)
            }.collect {
                lzhhState.value = LzhhState.SuccessCompany(it)
            }
        }
    }
}
