/*
 * Stores and reads per-company paging keys in company_remote_key. Batch inserts replace any key
 * already stored under the same primary key, and the delete clears every key at once.
 */
package xykj.lvzhi.data.local.room.dao.company

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import xykj.lvzhi.data.entity.company.CompanyRemoteKey

@Dao
interface CompanyRemoteKeyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCompanyRemoteKeys(remoteKeys: List<CompanyRemoteKey>)

    /**
     * Returns null when no key is stored for the code.
     */
    @Query("SELECT * FROM company_remote_key WHERE code = :id")
    suspend fun selectCompanyRemoteKeyById(id: String): CompanyRemoteKey?

    @Query("DELETE FROM company_remote_key")
    suspend fun deleteAllCompanyRemoteKeys()

}
