/*
 * Connects MyLzhh records in the app database to the UI: allMyLzhh exposes the repository's list
 * LiveData, while insert, update and lookup by id launch in viewModelScope and return their Jobs.
 */
package xykj.lvzhi.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import xykj.lvzhi.model.database.MyLzhhDatabase
import xykj.lvzhi.model.entity.MyLzhh
import xykj.lvzhi.model.repository.MyLzhhRepository

class MyLzhhViewModel(application: Application) : AndroidViewModel(application) {
    private val myLzhhRepository: MyLzhhRepository

    /**
     * Must stay above allMyLzhh, because init blocks and property initializers run in source order
     * and allMyLzhh reads the repository.
     */
    init {
        val dao = MyLzhhDatabase.getDatabase(application).myLzhhDao()
        myLzhhRepository = MyLzhhRepository(dao)
    }

    val allMyLzhh: LiveData<List<MyLzhh>> = myLzhhRepository.getAllMyLzhh

    //livedata构造
    //只返回一行数据的livedata
    private val _myLzhhLiveData=MutableLiveData<MyLzhh?>()
    //对外暴露livedata的实例
    val myLzhhLiveData: MutableLiveData<MyLzhh?>
    get() = _myLzhhLiveData

    fun insertMyLzhh(myLzhh: MyLzhh): Job = viewModelScope.launch {
        myLzhhRepository.insertMyLzhh(myLzhh)
    }

    fun updateMyLzhh(myLzhh: MyLzhh): Job = viewModelScope.launch {
        myLzhhRepository.updateMyLzhh(myLzhh)
    }

    fun getMyLzhh(id: Int): Job = viewModelScope.launch {
        // viewModelScope runs on the main dispatcher, so setting value directly is allowed; a null
        // result reaches observers as null.
        _myLzhhLiveData.value=myLzhhRepository.getMyLzhh(id)
    }
}
