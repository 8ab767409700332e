/*
 * Keeps remote key rows for watch flowers, looked up by id, and every call suspends.
 */
package xykj.lvzhi.data.local.room.dao.watchflower

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import xykj.lvzhi.data.entity.watchflower.WatchFlowerRemoteKey

@Dao
interface WatchFlowerRemoteKeyDao {
    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM watch_flower_remote_key where id = :id")
    suspend fun selectWatchFlowerRemoteKeyById(id:String): WatchFlowerRemoteKey?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWatchFlowerRemoteKeys(remoteKeys:List<WatchFlowerRemoteKey>)

    /**
     * Removes every key row regardless of id.
     */
    @Query("DELETE FROM watch_flower_remote_key")
    suspend fun deleteAllWatchFlowerRemoteKeys()
}
