/*
 * Wraps the local flower DAO so callers can observe saved flowers as LiveData and insert or delete
 * them from coroutines. Every call passes straight through to the DAO.
 */
package xykj.lvzhi.data.room.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import xykj.lvzhi.data.model.entity.LocalFlower
import xykj.lvzhi.data.room.dao.LocalFlowerDao

class LocalFlowerRepository(private val localFlowerDao: LocalFlowerDao) {

    // 每次添加或删除，都可以刷新，只能用观察，或者使用推送，和流
    val getAllLocalFlowers: LiveData<List<LocalFlower>> =
        localFlowerDao.selectAllLocalFlowers().asLiveData()

    /**
     * The nullable element type lets the stream carry a missing flower as null instead of failing.
     */
    fun selectLocalFlowerByFlowerId(flowerId: String): Flow<LocalFlower?> {
        return localFlowerDao.selectLocalFlowerByFlowerId(flowerId)
    }

    suspend fun insertLocalFlower(localFlower: LocalFlower) {
        localFlowerDao.insertLocalFlower(localFlower)
    }

    suspend fun deleteLocalFlower(localFlower: LocalFlower) {
        localFlowerDao.deleteLocalFlower(localFlower)
    }
}
