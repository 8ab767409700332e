/*
 * Room access to local_flower rows: blocking reads of all rows or of those with one localPlace, an
 * observed read by numeric id, inserts and deletes.
 */
package xykj.lvzhi.data.local.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

import xykj.lvzhi.data.local.entity.LocalFlower

@Dao
interface LocalFlowerDao {
    @Query("SELECT * FROM local_flower")
    fun getLocalFlowers(): List<LocalFlower>

    @Query("SELECT * FROM local_flower WHERE id = :id")
    fun getLocalFlowerById(id: Long): Flow<LocalFlower?>

    /**
     * Compares localPlace for exact equality and returns an empty list when no row matches.
     */
    @Query("SELECT * FROM local_flower WHERE localPlace = :localPlace")
    fun getLocalFlowersByLocalPlace(localPlace: String): List<LocalFlower>

    @Insert
    suspend fun addLocalFlower(localFlower: LocalFlower)

    /**
     * Plain insert uses the abort strategy, so a conflicting key throws, and Room rolls back the
     * whole batch.
     */
    @Insert
    suspend fun addLocalFlowers(localFlowers: List<LocalFlower>)

    @Delete
    suspend fun deleteLocalFlower(localFlower: LocalFlower)

    @Query("DELETE FROM local_flower")
    suspend fun deleteAllLocalFlowers()
}
