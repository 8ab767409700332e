/*
 * Builds paged streams of Company records for the UI, each public method wrapping a Pager around
 * one query. The category query reads pages from the local Room database through the company DAO,
 * while a RemoteMediator given both the API and the database is called by Paging at the list
 * boundaries. Every other query pages straight from the network through its own PagingSource.
 * Calls share nothing but the injected API and database, and each returned Flow starts loading
 * only when collected.
 */
package xykj.lvzhi.data.remote.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import xykj.lvzhi.data.entity.company.Company
import xykj.lvzhi.data.local.room.database.LzhhDatabase
import xykj.lvzhi.data.remote.api.company.CompanyApi
import xykj.lvzhi.data.remote.paging.company.CompaniesByBasePagingSource
import xykj.lvzhi.data.remote.paging.company.CompaniesByCompanyCategoryRemoteMediator
import xykj.lvzhi.data.remote.paging.company.CompaniesByCompanyHotPagingSource
import xykj.lvzhi.data.remote.paging.company.CompaniesByCompanyInfoPagingSource
import xykj.lvzhi.data.remote.paging.company.CompaniesByCompanyPagingSource
import xykj.lvzhi.data.remote.paging.company.CompaniesByMarketPagingSource
import xykj.lvzhi.data.remote.paging.company.CompaniesByParkPagingSource
import xykj.lvzhi.data.remote.paging.company.CompaniesByScenicPagingSource
import xykj.lvzhi.data.remote.paging.company.CompaniesByTicketPagingSource

/**
 * Both dependencies come from the injector and the class keeps no other state, so calling a method
 * twice yields two independent Pagers.
 */
class CompanyRepository @Inject constructor(
    private val companyApi: CompanyApi,
    private val lzhhDatabase: LzhhDatabase
){
    /**
     * 根据企业的分类查询企业列表(分页,本地)
     */
    @OptIn(ExperimentalPagingApi::class)
    fun selectAllCompaniesByCompanyCategoryWithPage(companyCategoryMap: Map<String, String>): Flow<PagingData<Company>> {
        // This is a factory lambda, not one source instance: Paging calls it again whenever the
        // Room source is invalidated, for example after the table changes, and an invalidated
        // PagingSource cannot be reused.
        val pagingSourceFactory = { lzhhDatabase.companyDao().selectAllCompanies() }
        // Only pageSize is set, so prefetchDistance defaults to 10 and the initial load to 30
        // items. The list shows only what the DAO query returns.
        return Pager(
            config = PagingConfig(pageSize = 10),
            remoteMediator = CompaniesByCompanyCategoryRemoteMediator(companyCategoryMap, companyApi, lzhhDatabase),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }
    /**
     * 根据search搜索(分页)
     */
    fun selectAllCompaniesByCompanyWithPage(companyMap: Map<String, String>): Flow<PagingData<Company>> {
        // With pageSize 10 and prefetchDistance 30, the next page is requested once the user is
        // within 30 items, about three pages, of the loaded end. The lambda captures companyMap,
        // so every recreated source, such as after a refresh, queries with the same parameters.
        return Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 30),
            pagingSourceFactory = { CompaniesByCompanyPagingSource(companyApi, companyMap) }
        ).flow
    }

    /**
     * 根据CompanyInfo查询企业列表(分页)
     */
    fun selectAllCompaniesByCompanyInfoWithPage(companyInfoMap: Map<String, String>): Flow<PagingData<Company>> {
        // The map is handed unchanged to the paging source, which alone decides how the request is
        // built.
        return Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 30),
            pagingSourceFactory = { CompaniesByCompanyInfoPagingSource(companyApi, companyInfoMap) }
        ).flow
    }

    /**
     * 根据CompanyCategory, name 模糊查询企业列表(市场)
     */
    fun selectCompanyListByMarketWithPage(params: Map<String, String>): Flow<PagingData<Company>> {
        // This is the market variant of the network-only pattern; params is captured as given.
        return Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 30),
            pagingSourceFactory = { CompaniesByMarketPagingSource(companyApi, params) }
        ).flow
    }
    /**
     * 根据CompanyCategory, name 模糊查询企业列表(底座)
     */
    fun selectCompanyListByBaseWithPage(params: Map<String, String>): Flow<PagingData<Company>> {
        // This is the base variant; it differs from the market query only in which paging source
        // is built.
        return Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 30),
            pagingSourceFactory = { CompaniesByBasePagingSource(companyApi, params) }
        ).flow
    }
    /**
     * 根据CompanyCategory, name 模糊查询企业列表(园区)
     */
    fun selectCompanyListByParkWithPage(companyCategoryMap: Map<String, String>): Flow<PagingData<Company>> {
        // This is the park variant; the map is captured once for the Pager's whole life.
        return Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 30),
            pagingSourceFactory = { CompaniesByParkPagingSource(companyApi, companyCategoryMap) }
        ).flow
    }
    /**
     * 根据CompanyCategory, name 模糊查询企业列表(景区)
     */
    fun selectCompanyListByScenicWithPage(companyCategoryMap: Map<String, String>): Flow<PagingData<Company>> {
        // This is the scenic variant, with the same paging limits as the other network queries.
        return Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 30),
            pagingSourceFactory = { CompaniesByScenicPagingSource(companyApi, companyCategoryMap) }
        ).flow
    }
    /**
     * 根据CompanyCategory, name 模糊查询企业列表(票务)
     */
    fun selectCompanyListByTicketWithPage(companyCategoryMap: Map<String, String>): Flow<PagingData<Company>> {
        // This is the ticket variant, with the same paging limits as the other network queries.
        return Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 30),
            pagingSourceFactory = { CompaniesByTicketPagingSource(companyApi, companyCategoryMap) }
        ).flow
    }
    /**
     * 根据热门列表查询企业列表 (分页)
     */
    fun selectCompaniesByCompanyHotWithPage(hotList: List<String>): Flow<PagingData<Company>> {
        // The hot list is captured as given; an empty list is passed on unchanged, and the paging
        // source decides the result.
        return Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 30),
            pagingSourceFactory = { CompaniesByCompanyHotPagingSource(companyApi, hotList) }
        ).flow
    }

}
