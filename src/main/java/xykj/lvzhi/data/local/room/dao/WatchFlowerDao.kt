/*
 * Room access to watch_flower: a paged read of every row, a bulk upsert and a full clear.
 */
package xykj.lvzhi.data.local.room.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import xykj.lvzhi.data.remote.entity.watch.WatchFlower

@Dao
interface WatchFlowerDao {
    /**
     * Room invalidates this source when the table changes, so the pager reloads after inserts or a
     * clear.
     */
    @Query("SELECT * FROM watch_flower")
    fun selectAllWatchFlowers(): PagingSource<Int, WatchFlower>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWatchFlowers(watchFlowers: List<WatchFlower>)

    @Query("DELETE FROM watch_flower")
    suspend fun deleteAllWatchFlowers()
}
