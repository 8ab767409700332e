/*
 * Tests the account-book DAO's sum and lookup queries on an in-memory copy of the local database.
 * Each test inserts the same five records across flags A and B, codes c1 to c3, and the types 收入,
 * 支出 and 损失. It then checks the totals per flag, the totals per detailType, and the lookups by
 * code and by id.
 */
package xykj.lvzhi.data.local.room

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase

/** The account book sums amounts by type, detailType and flag, and lists the records of one code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountBookLzhhDaoTest {

    /**
     * JUnit builds a new instance for each test, so each test gets a fresh, empty database.
     * Main-thread queries are allowed because the non-suspending DAO calls run on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LocalLzhhDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.accountBookLzhhDao()

    @After
    fun close() = db.close()

    /**
     * type, detailType and amount are set after construction, because the constructor used here
     * takes only id, code and flag.
     */
    private fun record(id: String, code: String, flag: String, type: String, detailType: String, amount: Double) =
        AccountBookLzhh(id = id, code = code, flag = flag).also {
            it.type = type
            it.detailType = detailType
            it.amount = amount
        }

    private fun insertRecords() = runBlocking {
        // Totals for flag A: 收入 10.0 + 5.5 = 15.5, 支出 3.0, 损失 1.25. l5 is under flag B, so its
        // 100.0 must stay out of all of A's sums.
        dao.insertAccountBookLzhhs(listOf(
            record("l1", "c1", "A", "收入", "rose", 10.0),
            record("l2", "c1", "A", "收入", "lily", 5.5),
            record("l3", "c2", "A", "支出", "rose", 3.0),
            record("l4", "c2", "A", "损失", "rose", 1.25),
            record("l5", "c3", "B", "收入", "rose", 100.0)
        ))
    }

    @Test
    fun totalsAreSummedByTypeWithinFlag() = runBlocking {
        insertRecords()
        assertEquals(15.5, dao.getAccountBookLzhhRevenue("A"))
        assertEquals(3.0, dao.getAccountBookLzhhCost("A"))
        assertEquals(1.25, dao.getAccountBookLzhhLoss("A"))
        // No matching row: the sum is null, which the screens show as 0.00.
        assertNull(dao.getAccountBookLzhhCost("B"))
    }

    @Test
    fun detailTotalsAreSummedByDetailType() = runBlocking {
        insertRecords()
        // Within flag A, rose's 收入 is 10.0 and l5's 100.0 under B is left out. lily has a 收入 row
        // but no 损失 row, so its loss sum is null.
        assertEquals(10.0, dao.getAccountBookLzhhDetailRevenue("A", "rose"))
        assertEquals(5.5, dao.getAccountBookLzhhDetailRevenue("A", "lily"))
        assertEquals(3.0, dao.getAccountBookLzhhDetailCost("A", "rose"))
        assertNull(dao.getAccountBookLzhhDetailLoss("A", "lily"))
    }

    @Test
    fun recordsOfOneCodeAreListedByCode() {
        insertRecords()
        // Compared as sets, because nothing here fixes the row order of
        // selectAccountBookLzhhsByCode.
        assertEquals(setOf("l3", "l4"), dao.selectAccountBookLzhhsByCode("c2").map { it.id }.toSet())
        assertEquals("c2", dao.getAccountBookLzhhById("l4").code)
    }
}
