/*
 * Room access to watch_flower_remote_key rows by string id, with a bulk upsert and a clear of the
 * whole table.
 */
package xykj.lvzhi.data.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import xykj.lvzhi.data.remote.entity.watch.WatchFlowerRemoteKey

@Dao
interface WatchFlowerRemoteKeyDao {
    /**
     * Suspends for the lookup and returns null if no key row has this id.
     */
    @Query("SELECT * FROM watch_flower_remote_key WHERE id = :id")
    suspend fun selectWatchFlowerRemoteKeyById(id: String): WatchFlowerRemoteKey?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWatchFlowerRemoteKeys(remoteKeys: List<WatchFlowerRemoteKey>)

    @Query("DELETE FROM watch_flower_remote_key")
    suspend fun deleteAllWatchFlowerRemoteKeys()
}
