/*
 * Checks the sort order of the local-place, plant and plant-note queries on an in-memory local
 * database. Rows are inserted out of order with distinct timestamp strings, and every query is
 * expected to return them newest first. The place test also deletes the top row to see that the
 * order still holds.
 */
package xykj.lvzhi.data.local.room

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import xykj.lvzhi.data.entity.mine.localplace.LocalPlace
import xykj.lvzhi.data.entity.mine.localplace.locallzhh.LocalLzhh
import xykj.lvzhi.data.entity.mine.localplace.locallzhh.LocalLzhhInfo
import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase

/** Local places, their plants and the plants' notes come back in the order the DAOs' SQL gives. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalPlaceAndPlantOrderTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LocalLzhhDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun placesComeLastUpdatedFirst() = runBlocking {
        val dao = db.localPlaceDao()
        // The fifth argument, the creation time, is the same for all three rows, so the sixth, the
        // update time, decides the order: p2 latest, then p3, then p1.
        dao.addLocalPlaces(listOf(
            LocalPlace("p1", "家", "", "", "2024-01-01 08:00:00", "2024-01-02 08:00:00", ""),
            LocalPlace("p2", "单位", "", "", "2024-01-01 08:00:00", "2024-03-01 08:00:00", ""),
            LocalPlace("p3", "阳台", "", "", "2024-01-01 08:00:00", "2024-02-01 08:00:00", "")
        ))
        assertEquals(listOf("p2", "p3", "p1"), dao.getAllLocalPlaces().map { it.id })
        // getLocalPlaces is expected in the same order, so its first row is p2, the one deleted.
        dao.deleteLocalPlace(dao.getLocalPlaces()[0])
        assertEquals(listOf("p3", "p1"), dao.getLocalPlaces().map { it.id })
    }

    @Test
    fun plantsOfAPlaceAndTheirNotesComeLastUpdatedFirst() = runBlocking {
        // The fifth argument is the place name that the per-place query matches, and the seventh
        // is the update time that sorts the rows.
        fun plant(id: String, place: String, updated: String) = LocalLzhh(id, id, "", "", place, "", updated, "")
        db.localLzhhDao().addLocalLzhhs(listOf(
            plant("a", "家", "2024-01-01"), plant("b", "家", "2024-05-01"),
            plant("c", "单位", "2024-09-01"), plant("d", "家", "2024-03-01")
        ))
        // c is under 单位, so the 家 query leaves it out. The rest come back by update time: b, then
        // d, then a.
        assertEquals(listOf("b", "d", "a"), db.localLzhhDao().getLocalLzhhsByLocalPlaceName("家").map { it.id })
        // Across all places, c has the latest update time and comes first.
        assertEquals(listOf("c", "b", "d", "a"), db.localLzhhDao().getAllLocalLzhhs().map { it.id })

        val infoDao = db.localLzhhInfoDao()
        // The second argument ties a note to its plant: i1 and i2 to b, i3 to a. b's notes come
        // back with the later one, i2, first.
        infoDao.addLocalLzhhInfo(LocalLzhhInfo("i1", "b", 5, "浇水", "", "2024-06-01", ""))
        infoDao.addLocalLzhhInfo(LocalLzhhInfo("i2", "b", 5, "施肥", "", "2024-07-01", ""))
        infoDao.addLocalLzhhInfo(LocalLzhhInfo("i3", "a", 5, "换盆", "", "2024-08-01", ""))
        assertEquals(listOf("i2", "i1"), infoDao.getLocalLzhhInfoByLocalLzhhId("b").map { it.id })
    }
}
