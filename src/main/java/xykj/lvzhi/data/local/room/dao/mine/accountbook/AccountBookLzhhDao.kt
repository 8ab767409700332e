/*
 * Room access to account-book entries: row reads by code, payment_id or flag, and SUM totals of
 * amount. Totals are filtered by flag, by a fixed type string for income, cost or loss, and
 * optionally by detailType. Each total is nullable because SQL SUM over zero matching rows yields
 * NULL, not 0: with no loss rows under a flag, getAccountBookLzhhLoss returns null. The
 * non-suspend reads block the calling thread. Inserts replace rows with an existing primary key,
 * while update and delete touch only rows whose key matches.
 */
package xykj.lvzhi.data.local.room.dao.mine.accountbook

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh

@Dao
interface AccountBookLzhhDao {

    // 获取所有收支明细
    @Query("SELECT * FROM AccountBookLzhh ORDER BY code DESC")
    fun getAllAccountBookLzhhs(): List<AccountBookLzhh>

    /**
     * Exact match on flag with no ORDER BY, unlike getAllAccountBookLzhhs, which lists rows
     * highest code first.
     */
    @Query("SELECT * FROM AccountBookLzhh WHERE flag = :flag")
    fun getAllAccountBookLzhhsByFlog(flag: String): List<AccountBookLzhh>

    //跟据主键id进行查询,returen 明确方法类型是AccountBookLzhh 单个数据实体
    @Query("SELECT * FROM AccountBookLzhh WHERE code = :id")
    fun getAccountBookLzhhById(id: String): AccountBookLzhh

    // 数值类型不能返回null，这也就是必须项，所以需要返回null的需要返回数据对象的声明类型时可空类型
    // 统计收入总额
    @Query("SELECT SUM(amount) FROM AccountBookLzhh WHERE type = '收入' AND flag = :flag")
    suspend fun getAccountBookLzhhRevenue(flag: String): Double?

    // 统计支出总额
    @Query("SELECT SUM(amount) FROM AccountBookLzhh WHERE type = '支出' AND flag = :flag")
    suspend fun getAccountBookLzhhCost(flag: String): Double?

    // 统计损失总额
    @Query("SELECT SUM(amount) FROM AccountBookLzhh WHERE type = '损失' AND flag = :flag")
    suspend fun getAccountBookLzhhLoss(flag: String): Double?

    // 统计详细收入总额
    @Query("SELECT SUM(amount) FROM AccountBookLzhh WHERE type = '收入' AND detailType = :code AND flag = :flag")
    suspend fun getAccountBookLzhhDetailRevenue(flag: String, code: String): Double?

    // 统计详细支出总额
    @Query("SELECT SUM(amount) FROM AccountBookLzhh WHERE type = '支出' AND detailType = :code AND flag = :flag")
    suspend fun getAccountBookLzhhDetailCost(flag: String, code: String): Double?

    // 统计详细损失总额
    @Query("SELECT SUM(amount) FROM AccountBookLzhh WHERE type = '损失' AND detailType = :code AND flag = :flag")
    suspend fun getAccountBookLzhhDetailLoss(flag: String, code: String): Double?

    @Query("SELECT * FROM AccountBookLzhh WHERE code = :id")
    fun selectAccountBookLzhhsById(id: String): AccountBookLzhh

    //这个主键是程序定义的，不能自增，所以不能直接查找他的code，看看这个id（payment_id）存不存在
    @Query("SELECT * FROM AccountBookLzhh WHERE payment_id = :code")
    fun selectAccountBookLzhhsByCode(code: String): List<AccountBookLzhh>

    // 插入单个账户收支明细
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAccountBookLzhh(accountBookLzhh: AccountBookLzhh)

    // 批量插入账户收支明细
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAccountBookLzhhs(accountBookLzhhs: List<AccountBookLzhh>)

    // 更新账户收支明细
    @Update
    suspend fun updateAccountBookLzhh(accountBookLzhh: AccountBookLzhh)

    /**
     * Matches the row by the entity's primary key; if nothing matches, nothing is deleted.
     */
    @Delete
    suspend fun deleteAccountBookLzhh(accountBookLzhh: AccountBookLzhh)

    // 根据 ID 删除账户收支明细
    @Query("DELETE FROM AccountBookLzhh WHERE code = :code")
    suspend fun deleteAccountBookLzhhsByCode(code: String)

}
