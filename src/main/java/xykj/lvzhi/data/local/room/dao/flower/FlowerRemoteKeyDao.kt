/*
 * Persists per-flower paging keys in flower_remote_key, one lookup per code. A batch insert
 * overwrites keys that share a primary key, and deleteAllFlowerRemoteKeys empties the whole table.
 */
package xykj.lvzhi.data.local.room.dao.flower

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import xykj.lvzhi.data.entity.flower.FlowerRemoteKey

@Dao
interface FlowerRemoteKeyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFlowerRemoteKeys(remoteKeys: List<FlowerRemoteKey>)

    /**
     * Returns null when no key is stored for the code.
     */
    @Query("SELECT * FROM flower_remote_key WHERE code = :id")
    suspend fun selectFlowerRemoteKeyById(id: String): FlowerRemoteKey?

    @Query("DELETE FROM flower_remote_key")
    suspend fun deleteAllFlowerRemoteKeys()

}
