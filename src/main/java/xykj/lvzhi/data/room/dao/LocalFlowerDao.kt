/*
 * Room data-access interface for the local_flowers table; writes suspend, and reads return Flows
 * that emit again whenever the table changes.
 */
package xykj.lvzhi.data.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import xykj.lvzhi.data.model.entity.LocalFlower

@Dao
interface LocalFlowerDao {
    /**
     * REPLACE overwrites any row whose primary key already exists instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLocalFlower(localFlower: LocalFlower)

    @Delete
    suspend fun deleteLocalFlower(localFlower: LocalFlower)

    @Query("SELECT * FROM local_flowers")
    fun selectAllLocalFlowers(): Flow<List<LocalFlower>>

    /**
     * Emits null while no row has that flower_id.
     */
    @Query("SELECT * FROM local_flowers WHERE flower_id = :flowerId")
    fun selectLocalFlowerByFlowerId(flowerId: String): Flow<LocalFlower?>
}
