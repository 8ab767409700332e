package xykj.lvzhi.data.local.paging.localplace

import androidx.paging.PagingSource
import androidx.paging.PagingState

import javax.inject.Inject

import xykj.lvzhi.data.entity.mine.localplace.LocalPlace
import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase
import xykj.lvzhi.model.paging.pageKeyAtAnchor
import xykj.lvzhi.util.LzhhLogUtil

class LocalPlacePagingSource @Inject constructor(
    private val localLzhhDatabase: LocalLzhhDatabase
) : PagingSource<Int, LocalPlace>() {

    override fun getRefreshKey(state: PagingState<Int, LocalPlace>): Int? {
        return state.pageKeyAtAnchor()
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LocalPlace> {
        // Pages are numbered from 1, matching the initialKey set in LocalPlaceRepository.
        val page = params.key ?: 1
        val pageSize = params.loadSize
        return try {
            //将我们的数据库缓存的分页数据返回缓存的列表
            val items: List<LocalPlace> = localLzhhDatabase.localPlaceDao().getLocalPlaces()
            // The first page has no previous key; the query returns the whole table at once,
            // so there is no next page and paging ends here.
            LoadResult.Page(items, if (page > 1) page - 1 else null, null)
        } catch (e: Exception) {
            // A failure is logged and handed to Paging as an Error result, so the list shows an
            // error state instead of the coroutine throwing.
            LzhhLogUtil.logMessage("LocalPlacePagingSource：$e")
            LoadResult.Error(e)
        }
    }

}
