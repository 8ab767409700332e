/*
 * Forwards each call to MyLzhhDao. The LiveData list is taken once, when the repository is built,
 * and only insertMyLzhh suspends.
 */
package xykj.lvzhi.model.repository

import androidx.lifecycle.LiveData
import xykj.lvzhi.model.database.MyLzhhDao
import xykj.lvzhi.model.entity.MyLzhh

class MyLzhhRepository(private val myLzhhDao: MyLzhhDao) {
    val getAllMyLzhh: LiveData<List<MyLzhh>> = myLzhhDao.getAllMyLzhh()

    fun getMyLzhh(id:Int):MyLzhh{
     return myLzhhDao.getMyLzhh(id)
    }

    fun updateMyLzhh(myLzhh:MyLzhh){
        myLzhhDao.updateMyLzhh(myLzhh)
    }

    suspend fun insertMyLzhh(myLzhh: MyLzhh) {
        myLzhhDao.insertMyLzhh(myLzhh)
    }
}
