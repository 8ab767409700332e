package xykj.lvzhi.data.room.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import xykj.lvzhi.data.model.entity.Lzhh
import xykj.lvzhi.data.room.dao.LzhhDao

class LzhhRepository(private val lzhhDao: LzhhDao) {

    // 所有数据使用 LiveData，才能达到每次添加一条，或删除一条数据有变化的情况下，就会通知观察者
    val getAllLzhhs: LiveData<List<Lzhh>> = lzhhDao.selectAllLzhhs().asLiveData()

    /**
     * Suspends until the row is read; a null or unknown id matches no row and gives null.
     */
    suspend fun selectLzhhById(id: Int?): Lzhh? {
        return lzhhDao.selectLzhhById(id)
    }

    suspend fun insertLzhh(lzhh: Lzhh) {
        lzhhDao.insertLzhh(lzhh)
    }

    suspend fun deleteLzhh(lzhh: Lzhh) {
        lzhhDao.deleteLzhh(lzhh)
    }

}
