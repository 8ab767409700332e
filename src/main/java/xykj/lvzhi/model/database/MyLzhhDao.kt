/*
 * Declares Room access to the my_lzhh table: an observable list of all rows, a lookup by integer
 * id, and insert, update and delete.
 */
package xykj.lvzhi.model.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import xykj.lvzhi.model.entity.MyLzhh

@Dao
interface MyLzhhDao {
    @Query("SELECT * FROM my_lzhh")
    fun getAllMyLzhh(): LiveData<List<MyLzhh>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMyLzhh(myLzhh: MyLzhh)

    /**
     * REPLACE means an update with an unknown id adds a row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateMyLzhh(myLzhh: MyLzhh)

    @Delete
    fun deleteMyLzhh(myLzhh: MyLzhh)

    @Query("SELECT * FROM my_lzhh WHERE id = :id")
    fun getMyLzhh(id: Int): MyLzhh
}
