/*
 * Backs a company detail screen for the companyId passed through SavedStateHandle. Construction
 * starts three independent coroutines: one reads matching favorites from the local Room database,
 * and two fetch company records through Retrofit. Each successful result replaces a StateFlow
 * placeholder. Failures are only logged, so the placeholder stays in place. Adding or deleting a
 * favorite writes to the database without touching the favorite StateFlows, so the screen must
 * call updateIsFavoriteCompany itself.
 */
package xykj.lvzhi.viewmodel.company

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import xykj.lvzhi.data.entity.company.Company
import xykj.lvzhi.data.entity.company.CompanyInfo
import xykj.lvzhi.data.entity.company.FavoriteCompany
import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase
import xykj.lvzhi.data.remote.api.company.CompanyInfoApi
import xykj.lvzhi.data.remote.retrofit.RetrofitClient
import xykj.lvzhi.util.LzhhLogUtil

/**
 * Construction throws IllegalStateException through checkNotNull if "companyId" is absent from the
 * saved state, so navigation must always supply it.
 */
@HiltViewModel
class CompanyInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val localLzhhDatabase: LocalLzhhDatabase,
) : ViewModel() {

    //companyId
    private val companyId: String = checkNotNull(savedStateHandle["companyId"])

    //companyName
    val companyName =
        savedStateHandle.getStateFlow(key = "companyName", initialValue = "")

    //关注的公司是否存在
    private val _isFavoriteCompany = MutableStateFlow(false)
    val isFavoriteCompany: StateFlow<Boolean> = _isFavoriteCompany

    // 收藏的公司集合
    private val _favoriteCompanyListById = MutableStateFlow<List<FavoriteCompany>>(emptyList())
    val favoriteCompanyListById: StateFlow<List<FavoriteCompany>> = _favoriteCompanyListById

    // 公司基本信息
    private val _companyInfo = MutableStateFlow(
        CompanyInfo(
            "", "加载错误...", "",
            "", "", "",
            "", "", "",
            "",
            "", "2024-07-01", "2024-07-01", ""
        )
    )
    /**
     * Until getCompanyInfoById succeeds with non-null data, collectors see this placeholder with
     * the "加载错误..." text.
     */
    val companyInfo: StateFlow<CompanyInfo> = _companyInfo

    // 公司综合信息
    private val _company = MutableStateFlow(
        Company(
            "", "", "", "",
            "加载错误...", "",
            "", "", "", "", "2024-07-01", "2024-07-01", ""
        )
    )
    val company: StateFlow<Company> = _company

    //更新是否是收藏的公司
    fun updateIsFavoriteCompany(isFavoriteCompany: Boolean) {
        _isFavoriteCompany.value = isFavoriteCompany
    }

    /**
     * The three loads are launched concurrently and may finish in any order; none of them reads
     * another's result.
     */
    init {

        // 判断该公司是否被收藏
        loadFavoriteCompanyListById()

        // 获取 公司基本信息
        getCompanyInfoById()

        // 获取  公司 上市公司综合信息
        getCompanyById()

    }

    // 判断该公司是否被收藏
    private fun loadFavoriteCompanyListById() {
        viewModelScope.launch() {
            // The query runs once, so the list is a snapshot and does not follow later inserts or
            // deletes made through addFavoriteCompany or deleteFavoriteCompany.
            flow { emit(localLzhhDatabase.favoriteCompanyDao().selectFavoriteCompanyListById(companyId)) }
                .onStart { }
                .flowOn(IO)
                .catch {
                    // catch only handles exceptions from upstream (the query on IO); an exception
                    // thrown inside collect is not caught here.
                    LzhhLogUtil.logMessage("CompanyInfoViewModel->getFavoriteCompanyListById:${it.message}")
                }
                .collect { favoriteCompanyList ->
                    _favoriteCompanyListById.value = favoriteCompanyList
                    // An empty list leaves the flag as it was rather than forcing false, so a
                    // value already set through updateIsFavoriteCompany is kept.
                    if (favoriteCompanyList.isNotEmpty()) {
                        _isFavoriteCompany.value = true
                    }
                }
        }
    }

    // 获取 公司基本信息
    private fun getCompanyInfoById() {
        viewModelScope.launch() {
            flow {
                // Because of flowOn(IO), creating the client and making the request both run off
                // the main thread.
                val companyInfoApi = RetrofitClient.provider(CompanyInfoApi::class.java)
                emit(
                    companyInfoApi.selectCompanyInfoById(
                        params = mapOf("id" to companyId)
                    )
                )
            }
                .onStart { }
                .flowOn(IO)
                .catch {
                    LzhhLogUtil.logMessage("CompanyInfoViewModel->getCompanyInfoById->${it.message}")
                }
                .collect { companyInfoResult ->
                    companyInfoResult.data?.let {
                        // A response whose data is null is ignored, leaving the previous value in
                        // place.
                        _companyInfo.value = it
                    }
                }
        }
    }

    // 获取  公司 上市公司综合信息
    private fun getCompanyById() {
        viewModelScope.launch() {
            flow {
                val companyInfoApi = RetrofitClient.provider(CompanyInfoApi::class.java)
                emit(
                    companyInfoApi.selectCompanyById(
                        params = mapOf("id" to companyId)
                    )
                )
            }
                .onStart { }
                .flowOn(IO)
                .catch {
                    // If the request throws, the error is logged and _company keeps its
                    // placeholder.
                    LzhhLogUtil.logMessage("CompanyInfoViewModel->getCompanyById->${it.message}")
                }
                .collect { companyResult ->
                    companyResult.data?.let {
                        _company.value = it
                    }
                }
        }
    }

    //添加收藏公司
    fun addFavoriteCompany(favoriteCompany: FavoriteCompany) {
        // The insert runs on IO and returns nothing to the caller; the favorite flags are not
        // refreshed afterwards.
        viewModelScope.launch(IO) {
            localLzhhDatabase.favoriteCompanyDao().insertFavoriteCompany(favoriteCompany)
        }
    }

    //删除收藏公司
    fun deleteFavoriteCompany(favoriteCompany: FavoriteCompany) {
        viewModelScope.launch(IO) {
            // Like the insert, this leaves isFavoriteCompany and favoriteCompanyListById
            // unchanged.
            localLzhhDatabase.favoriteCompanyDao().deleteFavoriteCompany(favoriteCompany)
        }
    }


}
