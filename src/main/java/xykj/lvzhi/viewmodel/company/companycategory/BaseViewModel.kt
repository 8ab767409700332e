/*
 * Loads a paged list of companies filtered by the "base" key and exposes it to the UI as a state
 * flow. Construction starts the load. The repository's paging flow runs on the IO dispatcher,
 * errors are logged, and pages are cached in the view model scope. Each emitted PagingData then
 * replaces the held value.
 */
package xykj.lvzhi.viewmodel.company.companycategory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import xykj.lvzhi.data.entity.company.Company
import xykj.lvzhi.data.remote.repository.CompanyRepository
import xykj.lvzhi.util.LzhhLogUtil

@HiltViewModel
class BaseViewModel @Inject constructor(
    private val companyRepository: CompanyRepository,
) : ViewModel() {

    /**
     * Starts as empty paging data so collectors get a value before the first page arrives.
     */
    private val _companyPagingDataByBase = MutableStateFlow<PagingData<Company>>(PagingData.empty())

    val companyPagingDataByBase: StateFlow<PagingData<Company>> = _companyPagingDataByBase

    init {
        selectCompanyListByBaseWithPage()
    }

    /**
     * Each call launches another collector that writes into the same state flow.
     */
    fun selectCompanyListByBaseWithPage() {
        viewModelScope.launch {
            companyRepository.selectCompanyListByBaseWithPage(
                params = mapOf("base" to "是")
            ).onStart {

            }.flowOn(
                Dispatchers.IO
            ).catch { exception ->
                LzhhLogUtil.logMessage("CompanyViewModel->selectCompanyListByBaseWithPage->${exception.message}")
            }.cachedIn(
                viewModelScope
            ).collect { pagingData ->
                _companyPagingDataByBase.value = pagingData
            }
        }
    }

}
