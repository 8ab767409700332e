/*
 * Loads flower pages for paging by sending the whole flowerMap as the query with page size 10,
 * using the server's isLastPage flag to decide whether another page follows.
 */
package xykj.lvzhi.data.remote.paging.flower

import androidx.paging.PagingSource
import androidx.paging.PagingState
import javax.inject.Inject
import xykj.lvzhi.data.entity.flower.Flower
import xykj.lvzhi.data.remote.api.flower.FlowerApi
import xykj.lvzhi.model.paging.pageKeyAtAnchor

class FlowersByFlowerPagingSource @Inject constructor(
    private val flowerApi: FlowerApi,
    private val flowerMap: Map<String,String>
):PagingSource<Int,Flower>() {

    override fun getRefreshKey(state: PagingState<Int, Flower>) = state.pageKeyAtAnchor()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Flower> {
        return try {
            // Page numbers start at 1; a null key is the initial load.
            val page = params.key ?: 1
            val response = flowerApi.selectAllFlowersByFlowerWithPage(page,10,flowerMap)
            if (response.data.list.isNotEmpty()){
                LoadResult.Page(
                    data = response.data.list,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (!response.data.isLastPage) page + 1 else null
                )
            }else{
                // An empty list ends paging in both directions, even on a page above 1.
                LoadResult.Page(listOf(), null, null)
            }
        }catch (e:Exception){
            // Any exception from the request becomes an error result instead of escaping load.
            LoadResult.Error(e)
        }
    }
}
