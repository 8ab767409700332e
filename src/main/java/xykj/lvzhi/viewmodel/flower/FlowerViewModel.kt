/*
 * Holds the data behind the flower screens: a fixed list of browse categories plus two paged
 * flower streams fetched through FlowerRepository. Each select method builds a paging flow from
 * the repository, runs its upstream work on IO, and logs failures instead of crashing. It caches
 * the pages in viewModelScope and pushes each PagingData into a StateFlow that the UI collects.
 * Until a select method is called, both streams hold an empty PagingData.
 */
package xykj.lvzhi.viewmodel.flower

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import xykj.lvzhi.R
import xykj.lvzhi.data.entity.flower.Flower
import xykj.lvzhi.data.entity.flower.FlowerCategory
import xykj.lvzhi.data.remote.repository.FlowerRepository
import xykj.lvzhi.enums.FlowerCategoryType
import xykj.lvzhi.util.LzhhLogUtil

class FlowerViewModel @Inject constructor(
    private val flowerRepository: FlowerRepository
) : ViewModel() {

    /**
     * Each entry pairs a category type with its icon, a Chinese display label and a camel-case
     * key. The list is built once per ViewModel and is never reassigned here.
     */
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

    val flowerCategories: List<FlowerCategory>
        get() = flowerCategoriesState.value

    /**
     * Starts as PagingData.empty(), so a collector sees an empty list rather than waiting for the
     * first query.
     */
    private val _hotFlowers = MutableStateFlow<PagingData<Flower>>(PagingData.empty())
    val hotFlowers: StateFlow<PagingData<Flower>>
        get() = _hotFlowers

    private val _allFlowers = MutableStateFlow<PagingData<Flower>>(PagingData.empty())
    val allFlowers: StateFlow<PagingData<Flower>>
        get() = _allFlowers

    /**
     * flowOn(IO) moves the repository flow and onStart onto the IO dispatcher. catch sits below
     * flowOn, so it receives upstream errors, logs them and ends the flow, leaving _hotFlowers at
     * its last value. cachedIn(viewModelScope) keeps loaded pages alive for the ViewModel's
     * lifetime.
     */
    fun selectHotFlowersByFlower(hotList: List<String>) {
        viewModelScope.launch {
            flowerRepository.selectFlowersByFlowerHotWithPage(hotList)
                .onStart {}
                .flowOn(Dispatchers.IO)
                .catch { cause ->
                    LzhhLogUtil.logMessage("FlowerViewModel->selectHotFlowersByFlower->${cause.message}")
                }
                .cachedIn(viewModelScope)
                .collect {
                    // Each new PagingData replaces the previous one, and the UI's paging collector
                    // switches to it.
                    _hotFlowers.value = it
                }
        }
    }

    /**
     * Same pipeline as selectHotFlowersByFlower, but the map of filter entries goes to the
     * all-flowers query and results land in _allFlowers.
     */
    fun selectAllFlowers(flowerMap: MutableMap<String, String>) {
        viewModelScope.launch {
            flowerRepository.selectAllFlowersByFlowerWithPage(flowerMap)
                .onStart {}
                .flowOn(Dispatchers.IO)
                .catch { cause ->
                    LzhhLogUtil.logMessage("FlowerViewModel->selectAllFlowers->${cause.message}")
                }
                .cachedIn(viewModelScope)
                .collect {
                    // Runs on viewModelScope's main dispatcher, since flowOn only affects the
                    // stages above it.
                    _allFlowers.value = it
                }
        }
    }
}
