/*
 * Passes reads and edits of Lzhh detail rows through to the DAO. Query Flows are turned into
 * LiveData for observers, while inserts and deletes run as suspend calls.
 */
package xykj.lvzhi.data.room.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import xykj.lvzhi.data.model.entity.LzhhDetail
import xykj.lvzhi.data.room.dao.LzhhDetailDao

class LzhhDetailRepository(private val lzhhDetailDao: LzhhDetailDao) {
    val getAllLzhhDetails: LiveData<List<LzhhDetail>> =
        lzhhDetailDao.selectAllLzhhDetails().asLiveData()

    /**
     * Each call builds a fresh LiveData from the DAO's Flow for this one lzhh id.
     */
    fun selectLzhhDetailsByLzhhId(lzhhId: Long): LiveData<List<LzhhDetail>> {
        return lzhhDetailDao.selectLzhhDetailsByLzhhId(lzhhId).asLiveData()
    }

    suspend fun insertLzhhDetail(lzhhDetail: LzhhDetail) {
        lzhhDetailDao.insertLzhhDetail(lzhhDetail)
    }

    suspend fun deleteLzhhDetail(lzhhDetail: LzhhDetail) {
        lzhhDetailDao.deleteLzhhDetail(lzhhDetail)
    }
}
