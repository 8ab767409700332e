/*
 * Loads flower pages for paging from the category endpoint, passing flowerCategoryMap unchanged as
 * the query with page size 10 and letting the server's isLastPage flag decide whether a next key
 * is given.
 */
package xykj.lvzhi.data.remote.paging.flower

import androidx.paging.PagingSource
import androidx.paging.PagingState
import javax.inject.Inject
import xykj.lvzhi.data.entity.flower.Flower
import xykj.lvzhi.data.remote.api.flower.FlowerApi
import xykj.lvzhi.model.paging.pageKeyAtAnchor

class FlowersByHydroponicsPagingSource @Inject constructor(
    private val flowerApi: FlowerApi,
    private val flowerCategoryMap: Map<String,String>
):PagingSource<Int,Flower>() {

    override fun getRefreshKey(state: PagingState<Int, Flower>) = state.pageKeyAtAnchor()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Flower> {
        return try {
            // A null key is the first load and maps to page 1.
            val page = params.key ?: 1
            val response = flowerApi.selectAllFlowersByFlowerCategoryWithPage(page,10,flowerCategoryMap)
            if (response.data.list.isNotEmpty()){
                LoadResult.Page(
                    data = response.data.list,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (!response.data.isLastPage) page + 1 else null
                )
            }else{
                LoadResult.Page(listOf(), null, null)
            }
        }catch (e:Exception){
            // Any exception from the request is returned as an error result instead of escaping
            // load.
            LoadResult.Error(e)
        }
    }
}
