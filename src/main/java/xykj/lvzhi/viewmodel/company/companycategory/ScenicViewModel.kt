/*
 * Loads scenic-area companies as paged data for the UI, in the same way as the park list. The load
 * starts once at construction. The repository request is sent with a single-entry filter map, and
 * its flow runs on the IO dispatcher. Results are cached in the view model scope, so collectors
 * can share pages, and each PagingData emission replaces the value of a read-only state flow.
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
class ScenicViewModel @Inject constructor(private val companyRepository: CompanyRepository) :
    ViewModel() {
    private val _companyPagingDataByScenic =
        MutableStateFlow<PagingData<Company>>(value = PagingData.empty())
    val companyPagingDataByScenic: StateFlow<PagingData<Company>> = _companyPagingDataByScenic


    init {
        selectCompanyListByScenicWithPage()
    }


    /**
     * 查询景区列表分页
     */
    fun selectCompanyListByScenicWithPage() {
        // Because the job runs in viewModelScope, collection is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            companyRepository.selectCompanyListByScenicWithPage(mapOf("scenic" to "是"))
                .onStart {

                }.flowOn(Dispatchers.IO)
                .catch {
                    // Only errors from upstream of catch land here; cachedIn and collect sit
                    // downstream and are not covered.
                    LzhhLogUtil.logMessage("CompanyViewModel->selectCompanyListByScenicWithPage->${it.message}")

                }.cachedIn(viewModelScope).collect {
                    _companyPagingDataByScenic.value = it
                }
        }
    }
}
