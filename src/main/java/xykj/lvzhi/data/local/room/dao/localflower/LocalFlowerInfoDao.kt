/*
 * Room data access for local_flower_info rows, each linked to a flower through localFlowerId: a
 * replacing insert, a list by that id, and deletion of one row.
 */
package xykj.lvzhi.data.local.room.dao.localflower

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import xykj.lvzhi.data.local.entity.LocalFlowerInfo

/**
 * The lookup by localFlowerId returns an empty list, not null, when the flower has no info rows.
 */
@Dao
interface LocalFlowerInfoDao {
    /**
     * 添加鲜花信息
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addLocalFlowerInfo(localFlowerInfo: LocalFlowerInfo)

    /**
     * 根据本地鲜花的id 查询鲜花的所有信息
     */

    @Query("SELECT * FROM local_flower_info WHERE localFlowerId = :localFlowerId")
    fun getLocalFlowerInfoByLocalFlowerId(localFlowerId:Long):List<LocalFlowerInfo>


    /**
     * 删除一条鲜花信息
     */
    @Delete
    suspend fun deleteLocalFlowerInfo(localFlowerInfo : LocalFlowerInfo)

}
