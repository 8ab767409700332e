package xykj.lvzhi.data.local.room.dao.mine.localplace

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

import xykj.lvzhi.data.entity.mine.localplace.LocalPlace

/**
 * Room generates this DAO. All three list reads sort by updateAt descending, so the most recently
 * updated place comes first.
 */
@Dao
interface LocalPlaceDao {
    /**
     * 从数据库中获取所有本地Place实体的列表，
     * 并返回它们的分页查询结果。
     * @return pagingData
     */
    @Query("select * from local_place order by updateAt DESC")
    fun getPagingDataLocalPlaces(): PagingSource<Int, LocalPlace>

    /**
     * This is a blocking read. Room by default rejects queries on the main thread, so callers must
     * run it on a background dispatcher.
     */
    @Query("select * from local_place order by updateAt DESC")
    fun getLocalPlaces(): List<LocalPlace>


    /**
     * This returns the same rows in the same order as getLocalPlaces.
     */
    @Query("select * from local_place order by updateAt DESC")
    fun getAllLocalPlaces(): List<LocalPlace>

    /**
     * Emits null while absent, and emits again when the row changes.
     */
    @Query("SELECT * FROM local_place WHERE id = :id")
    fun getLocalPlaceById(id: String): Flow<LocalPlace?>



    /**
     * 在本地数据库中添加一个新的本地Place实例。
     * 如果Place已存在，则将其替换。
     * @param localPlace
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addLocalPlace(localPlace: LocalPlace)



    /**
     * 在本地数据库中批量添加一组本地Place实例。
     * 如果Place已存在，则将其替换。
     * @param localPlaces
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addLocalPlaces(localPlaces:List< LocalPlace>)


    /**
     * 从本地数据库中删除指定的本地Place实例。
     * @param localPlace
     */
    @Delete
    suspend fun deleteLocalPlace(localPlace: LocalPlace)

    /**
     * 从本地数据库中全部删除指定的本地Place实例。
     */
    @Query("DELETE FROM local_place")
    suspend fun deleteAllLocalPlaces()
}
