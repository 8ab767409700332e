/*
 * Room data access for local_flower: replacing inserts, deletion of one row or all rows, a full
 * list newest id first, a filter by localPlaceName, and a live watch on one row by id.
 */
package xykj.lvzhi.data.local.room.dao.localflower

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import xykj.lvzhi.data.local.entity.LocalFlower

@Dao
interface LocalFlowerDao {
    /**
     * With REPLACE, adding a flower whose key already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addLocalFlower(localFlower: LocalFlower)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addLocalFlowers(localFlowers: List<LocalFlower>)


    @Query("SELECT * FROM local_flower ORDER BY id DESC")
    fun getAllLocalFlowers(): List<LocalFlower>


    @Query("SELECT * FROM local_flower WHERE localPlaceName=:localPlaceName")
    fun getLocalFlowersByLocalPlaceName(localPlaceName: String): List<LocalFlower>

    @Delete
    suspend fun deleteLocalFlower(localFlower: LocalFlower)


    /**
     * Room re-runs this query whenever local_flower changes and emits null when no row has this
     * id.
     */
    @Query("SELECT * FROM local_flower WHERE id=:id")
    fun getLocalFlowerById(id:Long): Flow<LocalFlower?>

    @Query("Delete FROM local_flower")
    suspend fun deleteAllLocalFlowers()


}
