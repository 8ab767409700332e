/*
 * Room access to favorite_watch_flower rows: a blocking read of them all, an id lookup observed as
 * a flow, upserts of one or many rows, and removal of one row or the whole table.
 */
package xykj.lvzhi.data.local.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

import xykj.lvzhi.data.local.entity.FavoriteWatchFlower

@Dao
interface FavoriteWatchFlowerDao {
    /**
     * Runs the query on the calling thread and returns an empty list when the table has no rows.
     */
    @Query("SELECT * FROM favorite_watch_flower")
    fun selectAllFavoriteWatchFlowers(): List<FavoriteWatchFlower>

    /**
     * Yields null for an unknown id and a fresh value after each write to the table.
     */
    @Query("SELECT * FROM favorite_watch_flower WHERE id = :id")
    fun selectFavoriteWatchFlowerById(id: String): Flow<FavoriteWatchFlower?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavoriteWatchFlower(favoriteWatchFlower: FavoriteWatchFlower)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavoriteWatchFlowers(favoriteWatchFlowers: List<FavoriteWatchFlower>)

    @Delete
    suspend fun deleteFavoriteWatchFlower(favoriteWatchFlower: FavoriteWatchFlower)

    @Query("DELETE FROM favorite_watch_flower")
    suspend fun deleteAllFavoriteWatchFlowers()
}
