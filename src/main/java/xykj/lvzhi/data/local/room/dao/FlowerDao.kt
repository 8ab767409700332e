/*
 * Room access to the flower table: a paged read of all rows, a bulk upsert and a full clear.
 */
package xykj.lvzhi.data.local.room.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import xykj.lvzhi.data.remote.entity.flower.Flower

@Dao
interface FlowerDao {
    @Query("SELECT * FROM flower")
    fun selectAllFlowers(): PagingSource<Int, Flower>

    /**
     * On a conflict the existing row is removed and the new one is inserted, so flowers fetched
     * again overwrite the stored copies.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFlowers(flowers: List<Flower>)

    @Query("DELETE FROM flower")
    suspend fun deleteAllFlowers()
}
