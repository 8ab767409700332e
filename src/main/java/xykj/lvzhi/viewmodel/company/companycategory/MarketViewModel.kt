/*
 * Mirrors the base list but filters companies by the "market" key, publishing paged results
 * through a state flow that the UI collects. Loading begins in the initializer. The paging flow is
 * shifted to the IO dispatcher, then failures are logged, and caching in the view model scope lets
 * the stream survive recollection.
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
class MarketViewModel @Inject constructor(
    private val companyRepository: CompanyRepository,
) : ViewModel() {

    /**
     * Holds empty paging data until the first emission, so observers never see a missing value.
     */
    private val _companyPagingDataByMarket = MutableStateFlow<PagingData<Company>>(PagingData.empty())

    val companyPagingDataByMarket: StateFlow<PagingData<Company>> = _companyPagingDataByMarket

    init {
        selectCompanyListByMarketWithPage()
    }

    fun selectCompanyListByMarketWithPage() {
        viewModelScope.launch {
            // An upstream exception is caught after flowOn, logged with its message, and completes
            // the flow, leaving the last stored paging data unchanged.
            companyRepository.selectCompanyListByMarketWithPage(
                params = mapOf("market" to "是")
            ).onStart {

            }.flowOn(
                Dispatchers.IO
            ).catch { exception ->
                LzhhLogUtil.logMessage("CompanyViewModel->selectCompanyListByMarketWithPage->${exception.message}")
            }.cachedIn(
                viewModelScope
            ).collect { pagingData ->
                _companyPagingDataByMarket.value = pagingData
            }
        }
    }
}
