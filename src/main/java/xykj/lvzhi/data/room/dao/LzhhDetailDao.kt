/*
 * Room data-access interface for lzhh_details rows, which are read back either all together or
 * filtered by the lzhhId column, each as a Flow refreshed on table changes.
 */
package xykj.lvzhi.data.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import xykj.lvzhi.data.model.entity.LzhhDetail

@Dao
interface LzhhDetailDao {

    /**
     * An insert with an existing key replaces the row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLzhhDetail(lzhhDetail: LzhhDetail)

    @Delete
    suspend fun deleteLzhhDetail(lzhhDetail: LzhhDetail)

    @Query("SELECT * FROM lzhh_details")
    fun selectAllLzhhDetails(): Flow<List<LzhhDetail>>

    @Query("SELECT * FROM lzhh_details WHERE lzhhId = :lzhhId")
    fun selectLzhhDetailsByLzhhId(lzhhId: Long): Flow<List<LzhhDetail>>
}
