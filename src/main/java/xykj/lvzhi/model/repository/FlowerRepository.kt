/*
 * Serves flower data in two ways. getPagingFlowers returns a Flow of PagingData backed by
 * FlowerPagingSource. The two suspend functions each make a single request through an ApiService
 * obtained from RetrofitClient. Both single requests print and swallow any Exception and return
 * null, so callers must treat null as a failed call.
 */
package xykj.lvzhi.model.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import xykj.lvzhi.model.entity.BaseResult
import xykj.lvzhi.model.entity.Flower
import xykj.lvzhi.model.entity.FlowerInfo
import xykj.lvzhi.model.entity.PageResult
import xykj.lvzhi.model.network.ApiService
import xykj.lvzhi.model.network.RetrofitClient
import xykj.lvzhi.model.paging.FlowerPagingSource

/**
 * 花仙子数据仓库
 */
object FlowerRepository {
    // 每页加载条数
    private const val PAGE_SIZE = 20

    /**
     * 创建花仙子列表的分页Pager
     * @param flowerName 花仙子名称
     * @param map 额外请求参数
     * @param queryType 查询类型
     */
    fun getPagingFlowers(
        flowerName: String,
        map: Map<String, Int>?,
        queryType: String
    ): Flow<PagingData<Flower>> {
        // The factory runs again whenever the Pager needs a fresh source, such as after
        // invalidation, and each new source gets the same name, map and query type. Because
        // initialLoadSize equals PAGE_SIZE, the first load fetches 20 items. The next page is
        // requested once the list scrolls within 3 items of its end.
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                prefetchDistance = 3,   // 预加载距离
                enablePlaceholders = true, // 开启占位符
                initialLoadSize = PAGE_SIZE
            ),
            initialKey = null,
            pagingSourceFactory = {
                FlowerPagingSource(flowerName, map, queryType)
            }
        ).flow
    }

    /**
     * 花仙子列表
     */
    suspend fun getFlowersByFlower(
        page: Int,
        limit: Int,
        name: String?
    ): BaseResult<PageResult<List<Flower>>>? {
        return try {
            val retrofit = RetrofitClient.provide(ApiService::class.java)
            retrofit.getFlowersByFlower(page,limit,name)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    suspend fun getFlowerInfoByFlowerId(flowerId: String?):BaseResult<FlowerInfo>? {
        return try {
            val retrofit = RetrofitClient.provide(ApiService::class.java)
            retrofit.getFlowerInfoByFlowerId(flowerId)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
