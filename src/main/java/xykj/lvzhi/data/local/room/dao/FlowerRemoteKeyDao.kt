/*
 * Room access to flower_remote_key rows by string id, with a bulk upsert and a delete of every
 * row.
 */
package xykj.lvzhi.data.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import xykj.lvzhi.data.remote.entity.flower.FlowerRemoteKey

@Dao
interface FlowerRemoteKeyDao {
    /**
     * Suspends for the lookup and gives null when no key row has this id.
     */
    @Query("SELECT * FROM flower_remote_key WHERE id = :id")
    suspend fun selectFlowerRemoteKeyById(id: String): FlowerRemoteKey?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFlowerRemoteKeys(remoteKeys: List<FlowerRemoteKey>)

    @Query("DELETE FROM flower_remote_key")
    suspend fun deleteAllFlowerRemoteKeys()
}
