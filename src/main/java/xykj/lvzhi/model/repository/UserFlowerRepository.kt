/*
 * Exposes user flowers as a paged Flow, backed by a UserFlowerPagingSource built from the caller's
 * name, map and query type.
 */
package xykj.lvzhi.model.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import xykj.lvzhi.model.entity.UserFlower
import xykj.lvzhi.model.paging.UserFlowerPagingSource

object UserFlowerRepository {

    // 每页加载条数
    private const val PAGE_SIZE = 20

    fun getPagingUserFlowers(
        flowerName: String,
        map: Map<String, Int>?,
        queryType: String
    ): Flow<PagingData<UserFlower>> {
        // Each source the factory creates reuses these three arguments. Pages hold 20 items, and
        // loading starts with a null key.
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                prefetchDistance = 3,   // 预加载距离
                enablePlaceholders = true, // 开启占位符
                initialLoadSize = PAGE_SIZE
            ),
            initialKey = null,
            pagingSourceFactory = {
                UserFlowerPagingSource(flowerName, map, queryType)
            }
        ).flow
    }
}
