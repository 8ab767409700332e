package xykj.lvzhi.data.local.room.dao.mine.localplace.locallzhh

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import xykj.lvzhi.data.entity.mine.localplace.locallzhh.LocalLzhhInfo

/**
 * Inserts replace rows with the same primary key, and deletes match rows by primary key.
 */
@Dao
interface LocalLzhhInfoDao {


    /**
     * 根据指定的本地植物ID，从本地植物信息表中查询该植物的所有信息列表，按照最后更新时间倒序排列。
     *
     * @param localLzhhId String 类型的本地植物ID
     * @return List<LocalLzhhInfo> 返回查询结果列表
     */
    @Query("select * from local_lzhh_info where localLzhhId = :localLzhhId order by lastUpdate DESC")
    fun getLocalLzhhInfoByLocalLzhhId(localLzhhId:String):List<LocalLzhhInfo>


    /**
     * 将 LocalLzhhInfo 对象插入本地植物信息表中。如果表中已存在相同的 id，则替换该行数据。
     *
     * @param localLzhhInfo 要插入的 LocalLzhhInfo 对象
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addLocalLzhhInfo(localLzhhInfo: LocalLzhhInfo)


    /**
     * 删除指定的 LocalLzhhInfo 对象。
     *
     * @param localLzhhInfo 要删除的 LocalLzhhInfo 对象
     */
    @Delete
    suspend fun deleteLocalLzhhInfo(localLzhhInfo: LocalLzhhInfo)

}
