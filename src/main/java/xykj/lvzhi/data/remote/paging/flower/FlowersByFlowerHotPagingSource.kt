/*
 * Loads flower pages for paging by requesting the same page number once per string in hotList,
 * sent under the key "hot", and concatenating the answers in list order into one page of up to ten
 * items per string.
 */
package xykj.lvzhi.data.remote.paging.flower

import androidx.paging.PagingSource
import androidx.paging.PagingState
import javax.inject.Inject
import xykj.lvzhi.data.entity.flower.Flower
import xykj.lvzhi.data.remote.api.flower.FlowerApi
import xykj.lvzhi.model.paging.pageKeyAtAnchor

class FlowersByFlowerHotPagingSource @Inject constructor(
    private val flowerApi: FlowerApi,
    private val hotList: List<String>
):PagingSource<Int,Flower>() {

    override fun getRefreshKey(state: PagingState<Int, Flower>) = state.pageKeyAtAnchor()

    override suspend fun load(params: LoadParams<Int>):LoadResult<Int,Flower> {
        return try {
            val page = params.key ?: 1
            var totalList = arrayListOf<Flower>()
            var loadFully = false
            var currentCount = 0
            // Query the same page once per hot tag and merge the results
            hotList.forEach {
                val cloneMap = mapOf("hot" to it)
                // Requests run one after another; if any throws, the items already merged are
                // dropped and load returns an error.
                val response = flowerApi.selectAllFlowersByFlowerWithPage(page,10,cloneMap)
                val responseList = response.data.list
                totalList.addAll(responseList)
                // A response under 10 items counts as exhausted; with tags returning 10, 4 and 0
                // items the count ends at 2 of 3, so a next page is still offered.
                if (responseList.size < 10) currentCount ++
                if (currentCount == hotList.size){
                    // This becomes true only when every tag returned a short page, so no tag has
                    // more items.
                    loadFully = true
                }
            }

            if (totalList.isNotEmpty()){
                LoadResult.Page(
                    data = totalList,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (loadFully) null else page + 1
                )
            }else{
                // An empty hotList also lands here, giving an empty page with no keys.
                LoadResult.Page(listOf(), null, null)
            }
        }catch (e:Exception){
            LoadResult.Error(e)
        }
    }
}
