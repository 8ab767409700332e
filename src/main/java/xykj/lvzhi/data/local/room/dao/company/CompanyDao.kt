/*
 * Room queries and writes for the Company table: a paged source ordered by code, plus unpaged full
 * and by-code lists. The inserts use different conflict rules: addCompany keeps an existing row,
 * while addCompaniesList overwrites it.
 */
package xykj.lvzhi.data.local.room.dao.company

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import xykj.lvzhi.data.entity.company.Company

@Dao
interface CompanyDao {

    //分页查询（PagingSource<key：页码索引，value：每页查询到的Company数据实体>:这里的键是页码的索引,而不是数据条目的索引）
    @Query("SELECT * FROM Company ORDER BY code")
    fun selectAllCompanies(): PagingSource<Int, Company>

    // 一次性加载所有公司的函数（非分页的）
    @Query("SELECT * FROM Company")
    fun selectAllCompaniesList(): List<Company>

    @Query("SELECT * FROM Company WHERE code = :id")
    fun selectCompanyListById(id: String): List<Company>

    //忽略重复添加的实体
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addCompany(company: Company)

    // 添加一个数据实体列表的函数
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addCompaniesList(companiesList: List<Company>)

    //删除单个数据实体
    @Delete
    suspend fun deleteCompany(company: Company)

    /**
     * Clearing the table invalidates any PagingSource from selectAllCompanies, so an attached
     * Pager reloads.
     */
    @Query("DELETE FROM Company")
    suspend fun deleteAllCompanies()

}
