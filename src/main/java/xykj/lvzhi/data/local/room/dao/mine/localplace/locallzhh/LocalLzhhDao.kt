/*
 * Reads and writes rows of the local_lzhh table, and Room generates the implementation. The list
 * reads are plain blocking calls, so Room rejects them on the main thread unless its builder
 * allows that, while every write suspends. Both insert methods replace any row whose primary key
 * already exists. deleteLocalLzhh removes the row that matches the given entity's primary key.
 */
package xykj.lvzhi.data.local.room.dao.mine.localplace.locallzhh

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

import xykj.lvzhi.data.entity.mine.localplace.locallzhh.LocalLzhh

@Dao
interface LocalLzhhDao {
    /**
     * 根据指定的本地场所名称，查询该场所下所有本地植物列表，按照最后更新时间倒序排列。
     * @param localPlaceName 本地场所名称
     * @return 返回本地植物列表。
     */
    @Query("select * from local_lzhh where localPlaceName = :localPlaceName order by lastUpdate DESC")
    fun getLocalLzhhsByLocalPlaceName(localPlaceName: String):List<LocalLzhh>


    /**
     * 查询所有本地植物列表，按照最后更新时间倒序排列。
     * @return 返回本地植物列表。
     */
    @Query("select * from local_lzhh order by lastUpdate DESC")
    fun getAllLocalLzhhs():List<LocalLzhh>


    /**
     * Returns a Flow that Room re-runs each time the local_lzhh table changes, so a collector sees
     * later edits to the row without querying again.
     */
    @Query("select * from local_lzhh where id = :id order by lastUpdate DESC")
    fun getLocalLzhhById(id:Long):Flow<LocalLzhh>?



    /**
     * 向本地数据库中添加一个新的本地植物实体对象。如果已存在相同 ID 的对象，则替换它。
     *
     * @param localLzhh 要添加的本地植物实体对象。
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addLocalLzhh(localLzhh: LocalLzhh)




    /**
     * 向本地数据库中批量添加一组新的本地植物实体对象。如果已存在相同 ID 的对象，则替换它。
     *
     * @param localLzhhs 要批量添加的本地植物实体对象。
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addLocalLzhhs(localLzhhs:List< LocalLzhh>)



    /**
     * 从本地数据库中删除指定的一个本地植物实体对象。
     * @param localLzhh 要删除的本地植物实体对象。
     */
    @Delete
    suspend fun deleteLocalLzhh(localLzhh: LocalLzhh)





    /**
     * 从本地数据库中删除所有本地植物实体对象。
     * 如果本地数据库中不存在任何本地植物数据，则此函数不会执行任何操作。
     */
    @Query("DELETE FROM local_lzhh")
    suspend fun deleteAllLocalLzhhs()
}
