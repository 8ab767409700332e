/*
 * Room data access for the localCompanyFlowers table: inserts, updates and deletes of rows,
 * lookups by flag, row id or companyId, and sum queries. The sum queries add up quantity over rows
 * whose selected value is in one of three groups: REVENUE, SELL and SELLDETAIL; LOSS; or
 * RECEPTION, DEBREE and PATROL. The Detail variants narrow the same groups to one companyId.
 * Methods without suspend run their query on the calling thread.
 */
package xykj.lvzhi.data.local.room.dao.localcompany

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import xykj.lvzhi.data.local.entity.LocalCompanyFlower

@Dao
interface LocalCompanyFlowerDao {
  /**
   * Uses Room's default conflict strategy, ABORT, so a row that breaks a uniqueness constraint
   * throws, while the list insert below replaces the old row.
   */
  @Insert
  suspend fun insertLocalCompanyFlower(localCompanyFlower: LocalCompanyFlower)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertLocalCompanyFlowers(localCompanyFlower: List<LocalCompanyFlower>)

  @Update
  suspend fun updateLocalCompanyFlower(localCompanyFlower: LocalCompanyFlower)

  @Delete
  suspend fun deleteLocalCompanyFlower(localCompanyFlower: LocalCompanyFlower)

  @Query("SELECT * FROM localCompanyFlowers")
  fun getAllLocalCompanyFlowers(): List<LocalCompanyFlower>

  /**
   * flag is matched with LIKE, so % and _ in the argument act as wildcards; without them only text
   * equal to flag matches, ignoring ASCII case.
   */
  @Query("SELECT * FROM localCompanyFlowers WHERE flag LIKE :flag")
  fun getAllLocalCompanyFlowersByFlog(flag: String): List<LocalCompanyFlower>

  @Query("SELECT * FROM localCompanyFlowers WHERE id = :id")
  fun getLocalCompanyFlowerById(id: String): LocalCompanyFlower

  /**
   * Removes every row of the given companyId in one statement.
   */
  @Query("DELETE FROM localCompanyFlowers WHERE companyId = :code")
  suspend fun deleteLocalCompanyFlowersByCode(code: String)

  //鲜花情况
  @Query("SELECT SUM(quantity) FROM localCompanyFlowers WHERE flag = :flag AND (selected LIKE 'REVENUE' OR selected LIKE 'SELL' OR selected LIKE 'SELLDETAIL')")
  suspend fun getLocalCompanyFlowerRevenue(flag: String): Double   //收入

  /**
   * flag is compared with =, so it must match exactly, unlike the LIKE lookup above. The selected
   * patterns hold no wildcards, so each one matches only that whole word.
   */
  @Query("SELECT SUM(quantity) FROM localCompanyFlowers WHERE flag = :flag AND (selected LIKE 'LOSS')")
  suspend fun getLocalCompanyFlowerLoss(flag: String): Double       //损耗
  /**
   * The parentheses keep the three ORs inside the flag condition; without them, any PATROL row
   * would count regardless of flag.
   */
  @Query("SELECT SUM(quantity) FROM localCompanyFlowers WHERE flag = :flag AND (selected LIKE 'RECEPTION' OR selected LIKE 'DEBREE' OR selected LIKE 'PATROL')")
  suspend fun getLocalCompanyFlowerCost(flag: String): Double      //消耗


  //鲜花详情情况
  @Query("SELECT SUM(quantity) FROM localCompanyFlowers WHERE flag = :flag AND companyId = :code AND (selected LIKE 'REVENUE' OR selected LIKE 'SELL' OR selected LIKE 'SELLDETAIL')")
  suspend fun getLocalCompanyFlowerDetailRevenue(flag: String,code: String): Double   //收入

  /**
   * Same sum as the one without Detail, but only over rows of one company; flag "x" with code "C1"
   * adds up only C1's LOSS rows under flag x.
   */
  @Query("SELECT SUM(quantity) FROM localCompanyFlowers WHERE flag = :flag AND companyId = :code AND (selected LIKE 'LOSS')")
  suspend fun getLocalCompanyFlowerDetailLoss(flag: String,code: String): Double       //损耗
  @Query("SELECT SUM(quantity) FROM localCompanyFlowers WHERE flag = :flag AND companyId = :code AND (selected LIKE 'RECEPTION' OR selected LIKE 'DEBREE' OR selected LIKE 'PATROL')")
  suspend fun getLocalCompanyFlowerDetailCost(flag: String,code: String): Double      //消耗


  /**
   * 根据公司编码查询鲜花数据
   */
  @Query("SELECT * FROM localCompanyFlowers WHERE  companyId = :code")
  fun selectLocalCompanyFlowersByCode(code: String): List<LocalCompanyFlower>

  /**
   * Despite the parameter name, this filters on companyId, not id. With no ORDER BY, LIMIT 1
   * returns one unspecified row of that company.
   */
  @Query("SELECT * FROM localCompanyFlowers WHERE  companyId = :id LIMIT 1")
  fun selectLocalCompanyFlowersById(id: String): LocalCompanyFlower
}
