/*
 * Provides a paged list of companies filtered as parks to the UI. Loading starts when the view
 * model is constructed. The repository flow runs on the IO dispatcher, and any upstream error is
 * logged and ends that load. The paging data is cached in the view model scope, and each emission
 * is pushed into a state flow that screens observe.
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
class ParkViewModel @Inject constructor(private val companyRepository: CompanyRepository) : ViewModel() {
    /**
     * Starts as empty paging data, so observers get a value before the first page arrives; only
     * this class writes to it.
     */
    private val _companyPagingDataByPark =
        MutableStateFlow<PagingData<Company>>(value = PagingData.empty())
    val companyPagingDataByPark: StateFlow<PagingData<Company>> = _companyPagingDataByPark


    init {
        selectCompanyListByParkWithPage()
    }


    /**
     * 查询园区列表分页
     */
     fun selectCompanyListByParkWithPage() {
        viewModelScope.launch {
            companyRepository.selectCompanyListByParkWithPage(mapOf("park" to "是"))
                .onStart {

                }.flowOn(Dispatchers.IO)
                .catch {
                    // Logging here ends the flow, so the state keeps whatever paging data it last
                    // held.
                    LzhhLogUtil.logMessage("CompanyViewModel->selectCompanyListByParkWithPage->${it.message}")

                }.cachedIn(viewModelScope).collect {
                    _companyPagingDataByPark.value = it
                }
        }
    }


}
