/*
 * Room access to FavoriteFlower rows, read as blocking lists or as an observed Flow. Both inserts
 * replace a row whose primary key already exists instead of failing.
 */
package xykj.lvzhi.data.local.room.dao.flower

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

import xykj.lvzhi.data.entity.flower.FavoriteFlower

@Dao
interface FavoriteFlowerDao {

    //这里没有查找所有鲜花，所以不是分页查找
    @Query("SELECT * FROM FavoriteFlower")
    fun selectAllFavoriteFlowers(): List<FavoriteFlower>

    /**
     * Emits null while no favorite has this code, and emits again after any write to
     * FavoriteFlower.
     */
    @Query("SELECT * FROM FavoriteFlower WHERE code = :id")
    fun selectFavoriteFlowerById(id: String): Flow<FavoriteFlower?>

    @Query("SELECT * FROM FavoriteFlower WHERE code = :id")
    fun selectFavoriteFlowerListById(id: String): List<FavoriteFlower>

    //数据库查询是耗时的操作
    //insert方法是不需要返回值的，所以这里就直接写成无返回值类型的
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavoriteFlower(favoriteFlower: FavoriteFlower)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavoriteFlowers(favoriteFlowers: List<FavoriteFlower>)

    /**
     * Matches the row by primary key; if no row matches, nothing is deleted.
     */
    @Delete
    suspend fun deleteFavoriteFlower(favoriteFlower: FavoriteFlower)

    @Query("DELETE FROM FavoriteFlower")
    suspend fun deleteAllFavoriteFlowers()

}
