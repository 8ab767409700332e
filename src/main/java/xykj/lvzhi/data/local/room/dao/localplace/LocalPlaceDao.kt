/*
 * Room data access for local_place, storing the same LocalPlace type that LocalPlaceJsonAdapter
 * converts. Three queries read every row in descending id order: two as plain lists and one as a
 * PagingSource.
 */
package xykj.lvzhi.data.local.room.dao.localplace

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import xykj.lvzhi.data.entity.mine.localplace.LocalPlace

@Dao
interface LocalPlaceDao {
    /**
     * With REPLACE, saving a place whose key already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addLocalPlace(localPlace: LocalPlace)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addLocalPlaces(localPlaces: List<LocalPlace>)

    @Delete
    suspend fun deleteLocalPlace(localPlace: LocalPlace)

    @Query("SELECT * FROM local_place ORDER BY id DESC")
    fun getAllLocalPlaces(): List<LocalPlace>

    @Query("SELECT * FROM local_place ORDER BY id DESC")
    fun getLocalPlaces(): List<LocalPlace>

    /**
     * Pages follow the same descending id order with Int keys. Room invalidates the source
     * whenever local_place changes, so the pager must build a new source after each change.
     */
    @Query("SELECT * FROM local_place ORDER BY id DESC")
    fun getPagingDataLocalPlaces(): PagingSource<Int, LocalPlace>

    @Query("Delete FROM local_place")
    suspend fun deleteAllLocalPlaces()

    @Query("SELECT * FROM local_place WHERE id = :id")
    fun getLocalPlaceById(id: Long): LocalPlace

}
