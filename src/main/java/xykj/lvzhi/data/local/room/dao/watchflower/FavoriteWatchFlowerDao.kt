/*
 * Stores favourite watch-flower rows in favorite_watch_flower, and both list reads put the newest
 * nowTime first. Writes suspend and replace any row with the same primary key.
 */
package xykj.lvzhi.data.local.room.dao.watchflower

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

import xykj.lvzhi.data.entity.watchflower.FavoriteWatchFlower

@Dao
interface FavoriteWatchFlowerDao {
    @Query("SELECT * FROM favorite_watch_flower order by nowTime DESC")
    fun selectAllFavoriteWatchFlowers(): List<FavoriteWatchFlower>

    /**
     * Emits null while no row has this id, then emits again whenever the table changes.
     */
    @Query("SELECT * FROM favorite_watch_flower WHERE id = :id")
    fun selectFavoriteWatchFlowerById(id: String): Flow<FavoriteWatchFlower?>

    /**
     * A null id is bound as SQL NULL, and id = NULL is never true, so a null argument yields an
     * empty list.
     */
    @Query("SELECT * FROM favorite_watch_flower where id = :id order by nowTime DESC")
    fun selectFavoriteWatchFlowerListById(id: String?): List<FavoriteWatchFlower>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavoriteWatchFlower(favoriteWatchFlower: FavoriteWatchFlower)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavoriteWatchFlowers(favoriteWatchFlowers: MutableList<FavoriteWatchFlower>)

    @Delete
    suspend fun deleteFavoriteWatchFlower(favoriteWatchFlower: FavoriteWatchFlower)

    @Query("DELETE FROM favorite_watch_flower")
    suspend fun deleteAllFavoriteWatchFlowers()




}
