/*
 * Room access to company_remote_key rows looked up by string id, with a bulk upsert and a clear of
 * the whole table.
 */
package xykj.lvzhi.data.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import xykj.lvzhi.data.remote.entity.company.CompanyRemoteKey

@Dao
interface CompanyRemoteKeyDao {
    /**
     * Suspends for the query and returns null when no row has this id.
     */
    @Query("SELECT * FROM company_remote_key WHERE id = :id")
    suspend fun selectCompanyRemoteKeyById(id: String): CompanyRemoteKey?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCompanyRemoteKeys(remoteKeys: List<CompanyRemoteKey>)

    @Query("DELETE FROM company_remote_key")
    suspend fun deleteAllCompanyRemoteKeys()
}
