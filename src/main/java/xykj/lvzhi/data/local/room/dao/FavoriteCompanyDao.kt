/*
 * Room access to favorite_company: a blocking read of all rows, an observed read of one row by id,
 * upserts of one or many rows, and deletes of one row or all of them.
 */
package xykj.lvzhi.data.local.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

import xykj.lvzhi.data.local.entity.FavoriteCompany

@Dao
interface FavoriteCompanyDao {
    /**
     * Not a suspend function, so it blocks the caller; Room refuses it on the main thread unless
     * the database allows main-thread queries.
     */
    @Query("SELECT * FROM favorite_company")
    fun selectAllFavoriteCompanies(): List<FavoriteCompany>

    /**
     * Emits null while the id is absent and emits again after each change to the table.
     */
    @Query("SELECT * FROM favorite_company WHERE id = :id")
    fun selectFavoriteCompanyById(id: String): Flow<FavoriteCompany?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavoriteCompany(favoriteCompany: FavoriteCompany)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavoriteCompanies(favoriteCompanies: List<FavoriteCompany>)

    @Delete
    suspend fun deleteFavoriteCompany(favoriteCompany: FavoriteCompany)

    @Query("DELETE FROM favorite_company")
    suspend fun deleteAllFavoriteCompanies()
}
