/*
 * Declares Room access to the flower table; Room generates the SQL code, the list query is
 * observable, and the other calls run once each.
 */
package xykj.lvzhi.model.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import xykj.lvzhi.model.entity.Flower

//define database interaction
@Dao
interface FlowerDao {
    /**
     * Rows with isCustom set are left out, and the LiveData emits again whenever the table
     * changes.
     */
    @Query("SELECT * FROM flower where isCustom = 0 ORDER BY name ASC")
    fun getAllFlowers(): LiveData<List<Flower>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFlower(flower: Flower)

    /**
     * Insert with REPLACE overwrites a row with the same key and adds a new row when no such row
     * exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateFlower(flower: Flower)

    @Delete
    fun deleteFlower(flower: Flower)

    @Query("SELECT * FROM flower WHERE id = :flowerId")
    fun getFlower(flowerId: String): Flower
}
