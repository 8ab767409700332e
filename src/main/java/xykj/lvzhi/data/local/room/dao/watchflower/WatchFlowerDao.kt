/*
 * Caches watch_flower rows for paged display and bulk refresh, and inserts replace rows that have
 * the same primary key.
 */
package xykj.lvzhi.data.local.room.dao.watchflower

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import xykj.lvzhi.data.entity.watchflower.WatchFlower

@Dao
interface WatchFlowerDao {
    /**
     * Room pages this query by Int keys and invalidates the source after writes to the table, so a
     * fresh source is needed then. The query has no ORDER BY, so rows come in whatever order
     * SQLite returns.
     */
    @Query("SELECT * FROM watch_flower")
    fun selectAllWatchFlowers(): PagingSource<Int, WatchFlower>
    @Query("SELECT * FROM watch_flower")
    fun selectAllWatchFlowersList(): List<WatchFlower>

    @Query("SELECT * FROM watch_flower where id = :id")
    fun selectWatchFlowerListById(id:String): List<WatchFlower>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addWatchFlower(watchFlower: WatchFlower)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addWatchFlowersList(watchFlowersList:List< WatchFlower>)

    @Delete
    suspend fun deleteWatchFlower(watchFlower: WatchFlower)

    @Query("DELETE FROM watch_flower")
    suspend fun deleteAllWatchFlowers()
}
