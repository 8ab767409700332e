/*
 * Room access to favorite_flower: a blocking read of all rows, an observed read by id, single and
 * bulk upserts, and single or total deletes.
 */
package xykj.lvzhi.data.local.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

import xykj.lvzhi.data.local.entity.FavoriteFlower

@Dao
interface FavoriteFlowerDao {
    @Query("SELECT * FROM favorite_flower")
    fun selectAllFavoriteFlowers(): List<FavoriteFlower>

    /**
     * The flow re-queries whenever the table changes, so a later insert or delete of this id shows
     * up as a new value or as null.
     */
    @Query("SELECT * FROM favorite_flower WHERE id = :id")
    fun selectFavoriteFlowerById(id: String): Flow<FavoriteFlower?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavoriteFlower(favoriteFlower: FavoriteFlower)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavoriteFlowers(favoriteFlowers: List<FavoriteFlower>)

    /**
     * Matches the row by its primary key; if no row matches, nothing is removed and no error is
     * raised.
     */
    @Delete
    suspend fun deleteFavoriteFlower(favoriteFlower: FavoriteFlower)

    @Query("DELETE FROM favorite_flower")
    suspend fun deleteAllFavoriteFlowers()
}
