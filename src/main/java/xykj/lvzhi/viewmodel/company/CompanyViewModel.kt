/*
 * Holds the state behind the company screens: a fixed list of five company categories, three paged
 * company lists loaded through CompanyRepository, and the favorite companies read from the local
 * Room database. Each query method starts a coroutine in viewModelScope that runs the repository
 * flow on the IO dispatcher, logs any error, caches the paging data and publishes it to its own
 * StateFlow. The UI collects the read-only flows, or reads the Compose state, after calling the
 * matching query method.
 */
package xykj.lvzhi.viewmodel.company

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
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
import xykj.lvzhi.R
import xykj.lvzhi.data.entity.company.Company
import xykj.lvzhi.data.entity.company.CompanyCategory
import xykj.lvzhi.data.entity.company.FavoriteCompany
import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase
import xykj.lvzhi.data.remote.repository.CompanyRepository
import xykj.lvzhi.enums.CompanyCategoryType
import xykj.lvzhi.util.LzhhLogUtil

/**
 * Hilt builds this ViewModel and supplies the repository and the database through the injected
 * constructor.
 */
@HiltViewModel
class CompanyViewModel @Inject constructor(
    private val companyRepository: CompanyRepository,
    private val localLzhhDatabase: LocalLzhhDatabase
) : ViewModel() {

    /**企业分类*/
    val companyCategories by mutableStateOf(
        listOf(
            CompanyCategory(
                companyCategoryType = CompanyCategoryType.MARKET,
                companyCategoryIcon = R.mipmap.company_category_market,
                companyCategoryTitle = "市场",
                companyCategoryValue = "market"
            ),
            CompanyCategory(
                companyCategoryType = CompanyCategoryType.BASE,
                companyCategoryIcon = R.mipmap.company_category_base,
                companyCategoryTitle = "基地",
                companyCategoryValue = "base"
            ),
            CompanyCategory(
                companyCategoryType = CompanyCategoryType.PARK,
                companyCategoryIcon = R.mipmap.company_category_park,
                companyCategoryTitle = "公园",
                companyCategoryValue = "park"
            ),
            CompanyCategory(
                companyCategoryType = CompanyCategoryType.SCENIC,
                companyCategoryIcon = R.mipmap.company_category_scenic,
                companyCategoryTitle = "景点",
                companyCategoryValue = "scenic"
            ),
            CompanyCategory(
                companyCategoryType = CompanyCategoryType.TICKET,
                companyCategoryIcon = R.mipmap.company_category_ticket,
                companyCategoryTitle = "门票",
                companyCategoryValue = "ticket"
            )
        )
    )

    /**热门企业*/
    private val _hotCompanies = MutableStateFlow(PagingData.empty<Company>())
    /**
     * Read-only view of the hot list; it starts as empty PagingData, so collectors show an empty
     * list until the first query emits.
     */
    val hotCompanies: StateFlow<PagingData<Company>> = _hotCompanies

    /**所有企业*/
    private val _allCompanies = MutableStateFlow(PagingData.empty<Company>())
    /**
     * Read-only view that only selectAllCompaniesByCompany fills.
     */
    val allCompanies: StateFlow<PagingData<Company>> = _allCompanies

    /**所有企业信息*/
    private val _companiesByCompanyInfo = MutableStateFlow(PagingData.empty<Company>())
    /**
     * Read-only view that only selectAllCompaniesByCompanyInfoWithPage fills.
     */
    val companiesByCompanyInfo: StateFlow<PagingData<Company>> = _companiesByCompanyInfo

    /**所有收藏的企业*/
    val allFavoriteCompanies: MutableState<List<FavoriteCompany>> = mutableStateOf<List<FavoriteCompany>>(listOf())

    /**查询热门企业列表*/
    fun selectHotCompaniesByCompany(hotList: List<String>) {
        // Launching in viewModelScope ties the collection to this ViewModel, so it is cancelled
        // when the ViewModel is cleared.
        viewModelScope.launch {
            // flowOn moves only the upstream (the repository flow and onStart) to IO; catch,
            // cachedIn and collect stay on the launch context. catch handles only upstream errors:
            // after a failure the flow ends and hotCompanies keeps its last value.
            companyRepository.selectCompaniesByCompanyHotWithPage(hotList)
                .onStart {

                }
                .flowOn(Dispatchers.IO)
                .catch {
                    LzhhLogUtil.logMessage("CompanyViewModel->selectHotCompaniesByCompany->${it.message}")
                }
                .cachedIn(viewModelScope)
                .collect {
                    // Each emission replaces the whole PagingData, so the UI switches to the new
                    // pages.
                    _hotCompanies.value = it
                }
        }
    }

    /**查询指定企业列表*/
    fun selectAllCompaniesByCompany(companyMap: Map<String, String>) {
        viewModelScope.launch {
            // The map entries are passed unchanged to the repository, which decides how they
            // filter the query.
            companyRepository.selectAllCompaniesByCompanyWithPage(companyMap)
                .onStart {

                }
                .flowOn(Dispatchers.IO)
                .catch {
                    // Errors are only logged; allCompanies keeps its previous pages.
                    LzhhLogUtil.logMessage("CompanyViewModel->selectAllCompaniesByCompany->${it.message}")
                }
                .cachedIn(viewModelScope)
                .collect {
                    // Publishes the paged result, which cachedIn keeps in viewModelScope for later
                    // collectors.
                    _allCompanies.value = it
                }
        }
    }

    /**根据指定企业信息查询指定企业列表*/
    fun selectAllCompaniesByCompanyInfoWithPage(companyInfoMap: Map<String, String>) {
        viewModelScope.launch {
            // Uses the same pipeline as the other two queries, but builds it from the company-info
            // map.
            companyRepository.selectAllCompaniesByCompanyInfoWithPage(companyInfoMap)
                .onStart {

                }
                .flowOn(Dispatchers.IO)
                .catch {
                    // Errors are only logged; companiesByCompanyInfo keeps its previous pages.
                    LzhhLogUtil.logMessage("selectAllCompaniesByCompanyInfoWithPage->${it.message}")
                }
                .cachedIn(viewModelScope)
                .collect {
                    // Each emission replaces the paged result that the UI collects.
                    _companiesByCompanyInfo.value = it
                }
        }
    }

    /**查询所有收藏的企业*/
    fun selectAllFavoriteCompanies() {
        // The DAO read runs on the IO dispatcher instead of the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // The query result replaces the whole favorites list in one assignment, and Compose
            // readers of allFavoriteCompanies then recompose.
            allFavoriteCompanies.value = localLzhhDatabase.favoriteCompanyDao().selectAllFavoriteCompanies()
        }
    }

}
