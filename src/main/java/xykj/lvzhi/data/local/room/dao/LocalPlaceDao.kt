/*
 * Room access to local_place: a blocking read of all places, an observed read by id, inserts and
 * deletes.
 */
package xykj.lvzhi.data.local.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

import xykj.lvzhi.data.entity.mine.localplace.LocalPlace

@Dao
interface LocalPlaceDao {
    @Query("SELECT * FROM local_place")
    fun getLocalPlaces(): List<LocalPlace>

    @Query("SELECT * FROM local_place WHERE id = :id")
    fun getLocalPlaceById(id: Long): Flow<LocalPlace?>

    /**
     * A conflicting row is replaced here.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addLocalPlace(localPlace: LocalPlace)

    /**
     * Unlike addLocalPlace, this uses the default abort strategy, so a conflicting key throws and
     * Room rolls back the batch.
     */
    @Insert
    suspend fun addLocalPlaces(localPlaces: List<LocalPlace>)

    @Delete
    suspend fun deleteLocalPlace(localPlace: LocalPlace)

    @Query("DELETE FROM local_place")
    suspend fun deleteAllLocalPlaces()
}
