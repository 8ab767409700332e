/*
 * Holds the data for the home screen's tabs: fixed flower and company category lists in Compose
 * state, and four paged lists (hot flowers, hot companies, company search results, watched
 * flowers) exposed as StateFlows of PagingData. Construction starts the hot-flower, hot-company
 * and watched-flower loads at once, while the company search runs only when the UI calls it. Each
 * loader launches a coroutine in viewModelScope, collects the repository's paging flow, logs
 * failures, caches the pages in viewModelScope and writes each PagingData into its
 * MutableStateFlow. Every flow starts as PagingData.empty() until the first emission.
 */
package xykj.lvzhi.data.viewmodel.home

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
import xykj.lvzhi.data.entity.flower.Flower
import xykj.lvzhi.data.entity.flower.FlowerCategory
import xykj.lvzhi.data.entity.watchflower.WatchFlower
import xykj.lvzhi.enums.CompanyCategoryType
import xykj.lvzhi.enums.FlowerCategoryType
import xykj.lvzhi.enums.MineItemType
import xykj.lvzhi.data.remote.repository.CompanyRepository
import xykj.lvzhi.data.remote.repository.FlowerRepository
import xykj.lvzhi.data.remote.repository.WatchFlowerRepository
import xykj.lvzhi.util.LzhhLogUtil

/**
 * Hilt supplies the three repositories; every paged list comes from one of them.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(private val flowerRepository: FlowerRepository, private val watchFlowerRepository: WatchFlowerRepository, private val companyRepository: CompanyRepository) : ViewModel() {
    //"我的"页面所需的数据
    val mineItems = mutableStateOf(MineItemType.entries)

    //"花卉"页面所需数据
    //格式为List<FlowerCategory>类型
    private val flowerCategoriesState = mutableStateOf(
        listOf(
            FlowerCategory(FlowerCategoryType.NEW_HOUSE, R.mipmap.flower_category_new_house, "新房", "newHouse"),

            FlowerCategory(FlowerCategoryType.INDOOR, R.mipmap.flower_category_indoor, "室内", "indoor"),

            FlowerCategory(FlowerCategoryType.OUTDOOR, R.mipmap.flower_category_outdoor, "室外", "outdoor"),

            FlowerCategory(FlowerCategoryType.PARLOR, R.mipmap.flower_category_parlor, "客厅", "parlor"),

            FlowerCategory(FlowerCategoryType.BEDROOM, R.mipmap.flower_category_bedroom, "卧室", "bedroom"),

            FlowerCategory(FlowerCategoryType.VIEW_FLOWER, R.mipmap.flower_category_view_flower, "观花", "viewFlower"),

            FlowerCategory(FlowerCategoryType.VIEW_LEAF, R.mipmap.flower_category_view_leaf, "观叶", "viewLeaf"),

            FlowerCategory(FlowerCategoryType.HERBACEOUS, R.mipmap.flower_category_herbaceous, "草本", "herbaceous"),

            FlowerCategory(FlowerCategoryType.WOODY, R.mipmap.flower_category_woody, "木本", "woody"),

            FlowerCategory(FlowerCategoryType.AQUATIC, R.mipmap.flower_category_aquatic, "水生", "aquatic"),

            FlowerCategory(FlowerCategoryType.HYDROPONICS, R.mipmap.flower_category_hydroponics, "水培", "hydroponics"),

            FlowerCategory(FlowerCategoryType.SUCCULENT, R.mipmap.flower_category_succulent, "多肉", "succulent"),

            FlowerCategory(FlowerCategoryType.FORMALDEHYDE, R.mipmap.flower_category_formaldehyde, "除甲醛", "formaldehyde"),

            FlowerCategory(FlowerCategoryType.DUST, R.mipmap.flower_category_dust, "除灰尘", "dust")
        )
    )
    /**
     * Read-only view of the Compose state; the state is private and not reassigned in this class,
     * so the list stays the fourteen entries above.
     */
    val flowerCategories: List<FlowerCategory>
        get() {
            return flowerCategoriesState.value
        }

    /**
     * Starting with PagingData.empty() gives collectors a value before the repository emits.
     */
    private val _hotFlowers: MutableStateFlow<PagingData<Flower>> = MutableStateFlow(PagingData.empty())
    /**
     * Exposed as a read-only StateFlow so only this class writes the pages.
     */
    val hotFlowers: StateFlow<PagingData<Flower>>
        get() {
            return _hotFlowers
        }

    //"企业"页面所需数据
    //格式为List<CompanyCategory>类型
    private val companyCategoriesState = mutableStateOf(
        listOf(
            CompanyCategory(CompanyCategoryType.MARKET, R.mipmap.company_category_market, "市场", "market"),

            CompanyCategory(CompanyCategoryType.BASE, R.mipmap.company_category_base, "基地", "base"),

            CompanyCategory(CompanyCategoryType.PARK, R.mipmap.company_category_park, "公园", "park"),

            CompanyCategory(CompanyCategoryType.SCENIC, R.mipmap.company_category_scenic, "景点", "scenic"),

            CompanyCategory(CompanyCategoryType.TICKET, R.mipmap.company_category_ticket, "门票", "ticket")
        )
    )
    /**
     * Same pattern as flowerCategories, fixed at the five entries above.
     */
    val companyCategories: List<CompanyCategory>
        get() {
            return companyCategoriesState.value
        }

    //查询热门企业数据
    private val _hotCompanies: MutableStateFlow<PagingData<Company>> = MutableStateFlow(PagingData.empty())
    val hotCompanies: StateFlow<PagingData<Company>>
        get() = _hotCompanies

    private val _companiesByCompanyInfo: MutableStateFlow<PagingData<Company>> = MutableStateFlow(PagingData.empty())
    val companiesByCompanyInfo: StateFlow<PagingData<Company>>
        get() {
            return _companiesByCompanyInfo
        }

    //"关注"页面所需数据
    private val _allWatchFlowers: MutableStateFlow<PagingData<WatchFlower>> = MutableStateFlow(PagingData.empty())
    /**
     * The inferred type here is MutableStateFlow, unlike the other paged properties, which are
     * declared as StateFlow.
     */
    val allWatchFlowers
        get() = _allWatchFlowers

    /**
     * Flowers and companies are queried with the same three-string list.
     */
    init {
        //热门花卉集合
        val hotFlowerList = listOf("拾级", "玖级", "捌级")
        //查询热门花卉列表
        selectHotFlowersByFlower(hotFlowerList)
        //热门企业集合
        val hotCompanyList = listOf("拾级", "玖级", "捌级")
        //查询热门企业数据
        selectHotCompaniesByCompany(hotCompanyList)
        //查询所有关注鲜花的信息集合
        selectAllWatchFlowersWithPage()
    }

    //根据热门花卉集合-查找相应热门花卉列表
    fun selectHotFlowersByFlower(hotList: List<String>) {
        // Each call launches a separate collector; calling again leaves the earlier one running,
        // so both write _hotFlowers and the latest emission from either wins.
        viewModelScope.launch {
            // flowOn moves the repository flow onto the IO dispatcher; catch sits after it, so it
            // handles upstream errors, logs them and ends the flow, leaving _hotFlowers at its
            // last value. cachedIn keeps loaded pages for the life of the ViewModel.
            flowerRepository.selectFlowersByFlowerHotWithPage(hotList).onStart { }.flowOn(Dispatchers.IO).catch { error ->
                LzhhLogUtil.logMessage("FlowerViewModel->selectHotFlowersByFlower->${error.message}")
            }.cachedIn(viewModelScope).collect {
                this@HomeViewModel._hotFlowers.value = it
            }
        }
    }

    //根据热门企业集合-查找相应热门企业列表
    private fun selectHotCompaniesByCompany(hotList: List<String>) {
        // Private and called only from init, so hot companies load once per ViewModel.
        viewModelScope.launch {
            // Same chain as the hot-flower loader: IO upstream, logged errors, pages cached in
            // viewModelScope.
            companyRepository.selectCompaniesByCompanyHotWithPage(hotList).onStart { }.flowOn(Dispatchers.IO).catch { error ->
                LzhhLogUtil.logMessage("CompanyViewModel->selectHotCompaniesByCompany->${error.message}")
            }.cachedIn(viewModelScope).collect {
                _hotCompanies.value = it
            }
        }
    }

    //根据企业基本信息查找相应企业列表
    fun selectAllCompaniesByCompanyInfoWithPage(companyInfoMap: Map<String, String>) {
        // The map is passed unchanged to the repository; each search starts a new collector, and
        // earlier ones keep running and writing the same flow.
        viewModelScope.launch {
            companyRepository.selectAllCompaniesByCompanyInfoWithPage(companyInfoMap).onStart { }.flowOn(Dispatchers.IO).catch { error ->
                LzhhLogUtil.logMessage("selectAllCompaniesByCompanyInfoWithPage->${error.message}")
            }.cachedIn(viewModelScope).collect {
                // Replaces whatever result list a previous search put here.
                this@HomeViewModel._companiesByCompanyInfo.value = it
            }
        }
    }

    //查询关注鲜花的所有信息
    private fun selectAllWatchFlowersWithPage() {
        viewModelScope.launch {
            // Here catch comes before flowOn, so the error handler also runs on the IO dispatcher;
            // a null message is logged as the text "null".
            watchFlowerRepository.selectAllWatchFlowersWithPage().onStart { }.catch { error ->
                LzhhLogUtil.logMessage(error.message.toString())
            }.flowOn(Dispatchers.IO).cachedIn(viewModelScope).collect {
                this@HomeViewModel._allWatchFlowers.value = it
            }
        }
    }
}
