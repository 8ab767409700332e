/*
 * Room access to local_flower_info rows: a blocking lookup of every row for one localFlowerId,
 * plus a single insert and delete.
 */
package xykj.lvzhi.data.local.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import xykj.lvzhi.data.local.entity.LocalFlowerInfo

@Dao
interface LocalFlowerInfoDao {
    /**
     * Returns every row whose localFlowerId equals the argument, or an empty list.
     */
    @Query("SELECT * FROM local_flower_info WHERE localFlowerId = :localFlowerId")
    fun getLocalFlowerInfoByLocalFlowerId(localFlowerId: Long): List<LocalFlowerInfo>

    @Insert
    suspend fun addLocalFlowerInfo(localFlowerInfo: LocalFlowerInfo)

    @Delete
    suspend fun deleteLocalFlowerInfo(localFlowerInfo: LocalFlowerInfo)
}
