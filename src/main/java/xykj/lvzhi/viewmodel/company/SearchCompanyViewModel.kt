/*
 * Runs a paged company search and republishes its pages through a StateFlow that starts as empty
 * PagingData. The search text is held in its own Compose state and only changes through
 * updateSearchCompanyName; the search itself takes its filters from the map passed to
 * selectAllCompaniesByCompanyWithPage, not from that text. Each search keeps its collector in
 * searchJob so the next call can cancel it.
 */
package xykj.lvzhi.viewmodel.company

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import xykj.lvzhi.data.entity.company.Company
import xykj.lvzhi.data.remote.repository.CompanyRepository

@HiltViewModel
class SearchCompanyViewModel @Inject constructor(
    private val companyRepository: CompanyRepository
) : ViewModel() {

    /**
     * 搜索的公司名称
     */
    private val _searchCompanyName = mutableStateOf("")
    val searchCompanyName: MutableState<String> = _searchCompanyName

    /**
     * Null until the first search; afterwards the collector of the most recent search.
     */
    private var searchJob: Job? = null

    /**
     * 单页数据
     */
    private val _searchedCompaniesByName = MutableStateFlow<PagingData<Company>>(PagingData.empty())
    val searchedCompaniesByName: StateFlow<PagingData<Company>> = _searchedCompaniesByName

    /**
     * 更新搜索的公司名称
     *
     * @param companyName String
     */
    fun updateSearchCompanyName(companyName: String) {
        _searchCompanyName.value = companyName
    }

    /**
     * 分页搜索所有的公司
     *
     * @param companyMap Map<String, String>
     */
    fun selectAllCompaniesByCompanyWithPage(companyMap: Map<String, String>) {
        // Each call cancels the previous search's collector before starting a new one, so only
        // the latest search writes to the flow value.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            companyRepository
                .selectAllCompaniesByCompanyWithPage(companyMap = companyMap)
                .cachedIn(scope = viewModelScope)
                .collect {
                    _searchedCompaniesByName.value = it
                }
        }
    }
}
