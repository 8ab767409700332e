/*
 * Holds the company lists a screen shows: three paged lists exposed as read-only StateFlows, plus
 * favorite companies read from the local Room database into Compose state. Each select method
 * launches a coroutine in viewModelScope and runs the repository flow upstream on the IO
 * dispatcher. Errors are logged, the paging data is cached in the scope, and each emission is
 * published to the matching flow. The all-companies list loads once when the ViewModel is created,
 * with an empty filter. The hot and company-info lists load only when the UI calls their methods.
 */
package xykj.lvzhi.data.viewmodel.company

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import xykj.lvzhi.data.entity.company.Company
import xykj.lvzhi.data.entity.company.FavoriteCompany
import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase
import xykj.lvzhi.data.remote.repository.CompanyRepository
import xykj.lvzhi.util.LzhhLogUtil

@HiltViewModel
class CompanyViewModel @Inject constructor(
    private val companyRepository: CompanyRepository,
    private val localLzhhDatabase: LocalLzhhDatabase
) :
    ViewModel() {

    /**
     * Starts as empty paging data, so collectors get a value before any query has returned.
     */
    private val _hotCompanies = MutableStateFlow<PagingData<Company>>(PagingData.empty())
    val hotCompanies: StateFlow<PagingData<Company>> = _hotCompanies

    private val _allCompanies = MutableStateFlow<PagingData<Company>>(PagingData.empty())
    val allCompanies: StateFlow<PagingData<Company>> = _allCompanies

    private val _companiesByCompanyInfo = MutableStateFlow<PagingData<Company>>(PagingData.empty())
    val companiesByCompanyInfo: StateFlow<PagingData<Company>> = _companiesByCompanyInfo

    /**
     * Compose state that the UI reads directly; only this class can replace the list.
     */
    var allFavoriteCompanies: MutableState<List<FavoriteCompany>> = mutableStateOf(emptyList())
        private set

    init {
        // Loads the unfiltered list at creation, so allCompanies fills without any call from the
        // UI.
        selectAllCompaniesByCompany(emptyMap())
    }

    fun selectHotCompaniesByCompany(hotList: List<String>) {
        // Each call starts a separate collection, which lives until viewModelScope is cleared.
        viewModelScope.launch {
            companyRepository
                .selectCompaniesByCompanyHotWithPage(hotList)
                .onStart {
                }
                .flowOn(Dispatchers.IO)
                .catch {
                    // The catch sits after flowOn, so it handles failures raised on IO. After an
                    // error the flow completes, and hotCompanies keeps its last value.
                    LzhhLogUtil.logMessage("CompanyViewModel->selectHotCompaniesByCompany->${it.message}")
                }.cachedIn(viewModelScope)
                .collect {
                    // Because of cachedIn above, the UI can collect this paging data again, as
                    // after recomposition, without refetching loaded pages.
                    _hotCompanies.value = it
                }
        }
    }

    private fun selectAllCompaniesByCompany(companyMap: Map<String, String>) {
        viewModelScope.launch {
            companyRepository
                .selectAllCompaniesByCompanyWithPage(companyMap)
                .onStart {
                }
                .flowOn(Dispatchers.IO)
                .catch {
                    LzhhLogUtil.logMessage("CompanyViewModel->selectAllCompaniesByCompany->${it.message}")
                }.cachedIn(viewModelScope)
                .collect {
                    _allCompanies.value = it
                }
        }
    }

    fun selectAllCompaniesByCompanyInfoWithPage(companyInfoMap: Map<String, String>) {
        viewModelScope.launch {
            companyRepository
                .selectAllCompaniesByCompanyInfoWithPage(companyInfoMap)
                .onStart {
                }
                .flowOn(Dispatchers.IO)
                .catch {
                    LzhhLogUtil.logMessage("selectAllCompaniesByCompanyInfoWithPage->${it.message}")
                }.cachedIn(viewModelScope)
                .collect {
                    _companiesByCompanyInfo.value = it
                }
        }
    }
    fun selectAllFavoriteCompanies() {
        viewModelScope.launch(Dispatchers.IO) {
            // Replaces the whole list with the DAO result on each call; nothing loads it until
            // this method is called.
            allFavoriteCompanies.value = localLzhhDatabase.favoriteCompanyDao().selectAllFavoriteCompanies()
        }
    }
}
