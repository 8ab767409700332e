/*
 * Room access to the company table: a paged read of every row, a bulk upsert that overwrites rows
 * that conflict, and a clear of the whole table.
 */
package xykj.lvzhi.data.local.room.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import xykj.lvzhi.data.remote.entity.company.Company

@Dao
interface CompanyDao {
    /**
     * Room invalidates this source after writes to the table, so readers reload after an insert or
     * a clear.
     */
    @Query("SELECT * FROM company")
    fun selectAllCompanies(): PagingSource<Int, Company>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCompanies(companies: List<Company>)

    @Query("DELETE FROM company")
    suspend fun deleteAllCompanies()
}
