/*
 * Room queries and writes for the Flower table. The paged query is ordered by code so pages keep a
 * stable order. addFlower skips a conflicting row, while addFlowersList overwrites it.
 */
package xykj.lvzhi.data.local.room.dao.flower

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import xykj.lvzhi.data.entity.flower.Flower

@Dao
interface FlowerDao {

    //分页查询（PagingSource<key：页码索引，value：每页查询到的Flower数据实体>:这里的键是页码的索引,而不是数据条目的索引）
    @Query("SELECT * FROM Flower ORDER BY code")
    fun selectAllFlowers(): PagingSource<Int, Flower>

    // 一次性加载所有花的函数（非分页的）
    @Query("SELECT * FROM Flower")
    fun selectAllFlowersList(): List<Flower>

    /**
     * Returns an empty list when no flower has this code.
     */
    @Query("SELECT * FROM Flower WHERE code = :id")
    fun selectFlowerListById(id: String): List<Flower>

    //忽略重复添加的实体
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addFlower(flower: Flower)

    // 添加一个数据实体列表的函数
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addFlowersList(flowersList: List<Flower>)

    //删除单个数据实体
    @Delete
    suspend fun deleteFlower(flower: Flower)

    /**
     * Clearing the table invalidates any PagingSource from selectAllFlowers, making its Pager
     * reload.
     */
    @Query("DELETE FROM Flower")
    suspend fun deleteAllFlowers()

}
