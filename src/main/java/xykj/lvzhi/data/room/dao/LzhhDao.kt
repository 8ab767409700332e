/*
 * Room data-access interface for the lzhhs table, with suspend writes, a one-shot id lookup and a
 * Flow of all rows.
 */
package xykj.lvzhi.data.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import xykj.lvzhi.data.model.entity.Lzhh

@Dao
interface LzhhDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLzhh(lzhh: Lzhh)

    @Delete
    suspend fun deleteLzhh(lzhh: Lzhh)

    @Query("SELECT * FROM lzhhs")
    fun selectAllLzhhs(): Flow<List<Lzhh>>

    /**
     * Returns null when no row matches; a null id never matches, since id = NULL is not true in
     * SQL.
     */
    @Query("SELECT * FROM lzhhs WHERE id = :id")
    suspend fun selectLzhhById(id: Int?): Lzhh?
}
