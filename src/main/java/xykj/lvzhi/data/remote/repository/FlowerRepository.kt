/*
 * Builds Paging 3 flows of Flower for the screens, each call making a fresh Pager, so no paging
 * state is shared between calls. One path pairs a RemoteMediator, which loads pages through
 * flowerApi into lzhhDatabase, with a paging source read back from the flower DAO. Every other
 * path pages straight from the network through its own PagingSource, built from flowerApi and the
 * caller's filter map or hot list. All configs use pages of 10 items.
 */
package xykj.lvzhi.data.remote.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import xykj.lvzhi.data.entity.flower.Flower
import xykj.lvzhi.data.local.room.database.LzhhDatabase
import xykj.lvzhi.data.remote.api.flower.FlowerApi
import xykj.lvzhi.data.remote.paging.flower.FlowersByAquaticPagingSource
import xykj.lvzhi.data.remote.paging.flower.FlowersByBedroomPagingSource
import xykj.lvzhi.data.remote.paging.flower.FlowersByDustPagingSource
import xykj.lvzhi.data.remote.paging.flower.FlowersByFlowerCategoryRemoteMediator
import xykj.lvzhi.data.remote.paging.flower.FlowersByFlowerHotPagingSource
import xykj.lvzhi.data.remote.paging.flower.FlowersByFlowerPagingSource
import xykj.lvzhi.data.remote.paging.flower.FlowersByFormaldehydePagingSource
import xykj.lvzhi.data.remote.paging.flower.FlowersByHerbaceousPagingSource
import xykj.lvzhi.data.remote.paging.flower.FlowersByHydroponicsPagingSource
import xykj.lvzhi.data.remote.paging.flower.FlowersByIndoorPagingSource
import xykj.lvzhi.data.remote.paging.flower.FlowersByNewHousePagingSource
import xykj.lvzhi.data.remote.paging.flower.FlowersByOutdoorPagingSource
import xykj.lvzhi.data.remote.paging.flower.FlowersByParlorPagingSource
import xykj.lvzhi.data.remote.paging.flower.FlowersBySucculentPagingSource
import xykj.lvzhi.data.remote.paging.flower.FlowersByViewFlowerPagingSource
import xykj.lvzhi.data.remote.paging.flower.FlowersByViewLeafPagingSource
import xykj.lvzhi.data.remote.paging.flower.FlowersByWoodyPagingSource

/**
 *
 *  @program: FlowerRepository
 *  @description: 仓库层
 */
class FlowerRepository @Inject constructor(
    private val flowerApi: FlowerApi,
    private val lzhhDatabase: LzhhDatabase
) {

    /**
     * 按照名称、科属，分页查询所有的花卉
     */
    @OptIn(ExperimentalPagingApi::class)
    fun selectAllFlowersByFlowerCategoryWithPage(flowerCategoryMap: Map<String, String>): Flow<PagingData<Flower>> {
        // The filter map reaches only the mediator, which writes fetched rows into the database.
        // The UI reads what the DAO's source returns. The factory lambda runs again each time the
        // source is invalidated, so a new DAO source appears after database writes. No
        // prefetchDistance is set, so Paging uses its default, which equals pageSize (10).
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            remoteMediator = FlowersByFlowerCategoryRemoteMediator(
                flowerCategoryMap,
                flowerApi,
                lzhhDatabase
            ),
            pagingSourceFactory = {
                lzhhDatabase.flowerDao().selectAllFlowers()
            }
        ).flow
    }

    /**
     * 按照条件分页查询花卉
     */
    fun selectAllFlowersByFlowerWithPage(
        flowerMap: Map<String, String>
    ): Flow<PagingData<Flower>> {
        // Network-only paging with no local cache. A prefetchDistance of 30 starts the next load
        // when the user is within 30 items, three pages of 10, of the loaded edge. The lambda
        // captures flowerMap, so each refresh builds a new source with the same filters.
        return Pager(
            PagingConfig(pageSize = 10, prefetchDistance = 30),
            pagingSourceFactory = { FlowersByFlowerPagingSource(flowerApi, flowerMap) }
        ).flow
    }

    /**
     * 按照热门列表分页查询花卉
     */
    fun selectFlowersByFlowerHotWithPage(hotList: List<String>): Flow<PagingData<Flower>> {
        // The hot list is captured unchanged and handed to every source instance this Pager
        // creates.
        return Pager(
            PagingConfig(pageSize = 10, prefetchDistance = 30),
            pagingSourceFactory = { FlowersByFlowerHotPagingSource(flowerApi, hotList) }
        ).flow
    }

    /**
     * 按照条件分页获取花卉列表
     */
    fun getFlowerPagingDataByNewHouse(flowerCategoryMap: Map<String, String>): Flow<PagingData<Flower>> {
        // The category map is passed as given. Only the PagingSource class tells this method apart
        // from the getFlowerPagingDataBy… methods below.
        return Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 30),
            pagingSourceFactory = { FlowersByNewHousePagingSource(flowerApi, flowerCategoryMap) }
        ).flow
    }

    fun getFlowerPagingDataByIndoor(flowerCategoryMap: Map<String, String>): Flow<PagingData<Flower>> {
        // Same config as its siblings: pages of 10, prefetch 30 items ahead.
        return Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 30),
            pagingSourceFactory = { FlowersByIndoorPagingSource(flowerApi, flowerCategoryMap) }
        ).flow
    }

    fun getFlowerPagingDataByOutdoor(flowerCategoryMap: Map<String, String>): Flow<PagingData<Flower>> {
        // A new outdoor source is built on each refresh or invalidation.
        return Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 30),
            pagingSourceFactory = { FlowersByOutdoorPagingSource(flowerApi, flowerCategoryMap) }
        ).flow
    }

    fun getFlowerPagingDataByParlor(flowerCategoryMap: Map<String, String>): Flow<PagingData<Flower>> {
        // The map passes through unchanged to the parlor source.
        return Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 30),
            pagingSourceFactory = { FlowersByParlorPagingSource(flowerApi, flowerCategoryMap) }
        ).flow
    }

    fun getFlowerPagingDataByBedroom(flowerCategoryMap: Map<String, String>): Flow<PagingData<Flower>> {
        // The bedroom source gets the api and map; no local cache.
        return Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 30),
            pagingSourceFactory = { FlowersByBedroomPagingSource(flowerApi, flowerCategoryMap) }
        ).flow
    }

    fun getFlowerPagingDataByViewFlower(flowerCategoryMap: Map<String, String>): Flow<PagingData<Flower>> {
        // Same paging shape; the source class picks the remote query.
        return Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 30),
            pagingSourceFactory = { FlowersByViewFlowerPagingSource(flowerApi, flowerCategoryMap) }
        ).flow
    }

    fun getFlowerPagingDataByViewLeaf(flowerCategoryMap: Map<String, String>): Flow<PagingData<Flower>> {
        // A new source is built from the captured map on each refresh.
        return Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 30),
            pagingSourceFactory = { FlowersByViewLeafPagingSource(flowerApi, flowerCategoryMap) }
        ).flow
    }

    fun getFlowerPagingDataByHerbaceous(flowerCategoryMap: Map<String, String>): Flow<PagingData<Flower>> {
        // Network-only, like its siblings: pages of 10, prefetch 30.
        return Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 30),
            pagingSourceFactory = { FlowersByHerbaceousPagingSource(flowerApi, flowerCategoryMap) }
        ).flow
    }

    fun getFlowerPagingDataByWoody(flowerCategoryMap: Map<String, String>): Flow<PagingData<Flower>> {
        // The woody source pages remotely with the caller's map.
        return Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 30),
            pagingSourceFactory = { FlowersByWoodyPagingSource(flowerApi, flowerCategoryMap) }
        ).flow
    }

    fun getFlowerPagingDataByAquatic(flowerCategoryMap: Map<String, String>): Flow<PagingData<Flower>> {
        // The aquatic source is recreated whenever the Pager refreshes.
        return Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 30),
            pagingSourceFactory = { FlowersByAquaticPagingSource(flowerApi, flowerCategoryMap) }
        ).flow
    }

    fun getFlowerPagingDataByHydroponics(flowerCategoryMap: Map<String, String>): Flow<PagingData<Flower>> {
        // The hydroponics source gets the unchanged category map.
        return Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 30),
            pagingSourceFactory = { FlowersByHydroponicsPagingSource(flowerApi, flowerCategoryMap) }
        ).flow
    }

    fun getFlowerPagingDataBySucculent(flowerCategoryMap: Map<String, String>): Flow<PagingData<Flower>> {
        // Same config; only the succulent source differs.
        return Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 30),
            pagingSourceFactory = { FlowersBySucculentPagingSource(flowerApi, flowerCategoryMap) }
        ).flow
    }
    fun getFlowerPagingDataByFormaldehyde(flowerCategoryMap: Map<String, String>): Flow<PagingData<Flower>> {
        // A new formaldehyde source is built on each refresh.
        return Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 30),
            pagingSourceFactory = { FlowersByFormaldehydePagingSource(flowerApi, flowerCategoryMap) }
        ).flow
    }

    fun getFlowerPagingDataByDust(flowerCategoryMap: Map<String, String>): Flow<PagingData<Flower>> {
        // The dust source pages remotely; nothing is written to Room.
        return Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 30),
            pagingSourceFactory = { FlowersByDustPagingSource(flowerApi, flowerCategoryMap) }
        ).flow
    }

}
