/*
 * Builds paged company lists: getPagingCompanies wraps a Pager whose factory creates a
 * CompanyPagingSource from the shared service and the caller's two filter maps, and exposes the
 * result as a Flow of PagingData for collectors.
 */
package xykj.lvzhi.model.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import xykj.lvzhi.model.entity.Company
import xykj.lvzhi.model.network.CompanyService
import xykj.lvzhi.model.paging.CompanyPagingSource

object CompanyRepository {
    /**
     * Created once, when the object is first used, and then shared by every paging source the
     * factory makes.
     */
    private val companyService = CompanyService.create()
    // 每页大小
    private const val PAGE_SIZE = 20

    /**
     * 提供公司列表分页数据流
     */
    fun getPagingCompanies(mapString: Map<String, String>?, mapInt: Map<String, Int>?): Flow<PagingData<Company>> {
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                prefetchDistance = 3,   // 预加载距离
                enablePlaceholders = true,
                initialLoadSize = PAGE_SIZE
            ),
            pagingSourceFactory = {
                CompanyPagingSource(
                    companyService,
                    mapString,
                    mapInt
                )
            }
        ).flow
    }
}
