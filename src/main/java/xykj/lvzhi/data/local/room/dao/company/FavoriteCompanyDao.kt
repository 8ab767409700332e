/*
 * Room access to FavoriteCompany rows, read either as blocking lists or as an observed Flow. Both
 * inserts overwrite a row whose primary key already exists instead of failing.
 */
package xykj.lvzhi.data.local.room.dao.company

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

import xykj.lvzhi.data.entity.company.FavoriteCompany

@Dao
interface FavoriteCompanyDao {

    //这里没有查找所有公司，所以不是分页查找
    @Query("SELECT * FROM FavoriteCompany")
    fun selectAllFavoriteCompanies(): List<FavoriteCompany>

    /**
     * Emits null while no row has this code, and re-emits whenever the FavoriteCompany table
     * changes.
     */
    @Query("SELECT * FROM FavoriteCompany WHERE code = :id")
    fun selectFavoriteCompanyById(id: String): Flow<FavoriteCompany?>

    /**
     * Blocking one-shot read; an empty list means no match.
     */
    @Query("SELECT * FROM FavoriteCompany WHERE code = :id")
    fun selectFavoriteCompanyListById(id: String): List<FavoriteCompany>

    //数据库查询是耗时的操作
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavoriteCompany(favoriteCompany: FavoriteCompany)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavoriteCompanies(favoriteCompanies: List<FavoriteCompany>)

    @Delete
    suspend fun deleteFavoriteCompany(favoriteCompany: FavoriteCompany)

    @Query("DELETE FROM FavoriteCompany")
    suspend fun deleteAllFavoriteCompanies()

}
