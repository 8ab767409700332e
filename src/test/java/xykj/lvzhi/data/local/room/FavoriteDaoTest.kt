/*
 * Checks the favourite-flower, favourite-company and favourite-watch-flower DAOs on an in-memory
 * local database. Rows go in, are read back through list queries and Flow queries, and are removed
 * by delete. Each test takes its DAO from the same db, which is built fresh for every test and
 * closed afterwards.
 */
package xykj.lvzhi.data.local.room

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import xykj.lvzhi.data.entity.company.FavoriteCompany
import xykj.lvzhi.data.entity.flower.FavoriteFlower
import xykj.lvzhi.data.entity.watchflower.FavoriteWatchFlower
import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase

/** Favourites are stored and removed per DAO of the local database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoriteDaoTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LocalLzhhDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun favoriteFlowerIsStoredAndRemoved() = runBlocking {
        val dao = db.favoriteFlowerDao()
        // Only the id and the name carry values, and every other field is an empty string.
        val rose = FavoriteFlower("f1", "玫瑰", "", "", "", "", "", "", "", "", "", "", "")
        dao.insertFavoriteFlower(rose)
        // A second insert with the same id f1 leaves one row holding the later name, so an insert
        // replaces the row on a key clash.
        dao.insertFavoriteFlower(rose.copy(name = "红玫瑰"))
        assertEquals(listOf(rose.copy(name = "红玫瑰")), dao.selectAllFavoriteFlowers())
        // Deleting with the old object still removes the row, because delete matches on the key f1
        // and not on the name.
        dao.deleteFavoriteFlower(rose)
        assertEquals(emptyList<FavoriteFlower>(), dao.selectFavoriteFlowerListById("f1"))
        // first takes the Flow's current value, which is null once no row has the id.
        assertNull(dao.selectFavoriteFlowerById("f1").first())
    }

    @Test
    fun favoriteCompanyIsStoredAndRemoved() = runBlocking {
        val dao = db.favoriteCompanyDao()
        val park = FavoriteCompany("c1", "花园", "", "", "", "", "", "", "", "", "", "", "")
        dao.insertFavoriteCompany(park)
        // The Flow query gives back the stored row, equal field by field to the inserted one.
        assertEquals(park, dao.selectFavoriteCompanyById("c1").first())
        dao.deleteFavoriteCompany(park)
        assertEquals(emptyList<FavoriteCompany>(), dao.selectAllFavoriteCompanies())
    }

    @Test
    fun favoriteWatchFlowersComeNewestFirstAndAreRemoved() = runBlocking {
        val dao = db.favoriteWatchFlowerDao()
        fun watchFlower(id: String, nowTime: Long) =
            FavoriteWatchFlower(id, id, "", "", "", "", "", "", "", "", "", "", "", nowTime)
        dao.insertFavoriteWatchFlower(watchFlower("w1", 100))
        dao.insertFavoriteWatchFlower(watchFlower("w2", 300))
        dao.insertFavoriteWatchFlower(watchFlower("w3", 200))
        // Inserted with nowTime 100, 300 and 200, they come back as w2 (300), w3 (200), w1 (100).
        assertEquals(listOf("w2", "w3", "w1"), dao.selectAllFavoriteWatchFlowers().map { it.id })
        // A nowTime of 0 does not stop the delete, which matches on the id w3.
        dao.deleteFavoriteWatchFlower(watchFlower("w3", 0))
        assertEquals(listOf("w2", "w1"), dao.selectAllFavoriteWatchFlowers().map { it.id })
        assertEquals(emptyList<FavoriteWatchFlower>(), dao.selectFavoriteWatchFlowerListById("w3"))
    }
}
