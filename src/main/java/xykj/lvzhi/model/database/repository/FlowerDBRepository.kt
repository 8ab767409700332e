/*
 * Wraps a FlowerDao. The live flower list is fetched once at construction and shared by every
 * reader, and the other calls pass straight to the DAO.
 */
package xykj.lvzhi.model.database.repository

import androidx.lifecycle.LiveData
import xykj.lvzhi.model.database.FlowerDao
import xykj.lvzhi.model.entity.Flower

//获取livedata
class FlowerDBRepository(private val flowerDao: FlowerDao) {
    val getAllFlowers: LiveData<List<Flower>>

    init {
        getAllFlowers = flowerDao.getAllFlowers()
    }

    /**
     * This call must run inside a coroutine because the DAO insert suspends.
     */
    suspend fun insertFlower(flower: Flower) {
        flowerDao.insertFlower(flower)
    }

    fun updateFlower(flower: Flower) {
        flowerDao.updateFlower(flower)
    }

    fun deleteFlower(flower: Flower) {
        flowerDao.deleteFlower(flower)
    }

    fun getFlower(id: String): Flower {
        return flowerDao.getFlower(id)
    }
}
