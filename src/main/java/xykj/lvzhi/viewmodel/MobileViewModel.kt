/*
 * Keeps a device id in MMKV under the key "mobileId" and exposes the value read at construction
 * through mobileId. submitMobileInfo sends a Mobile through MobileRepository and stores the
 * response data as the new id, or an empty string if the flow fails.
 */
package xykj.lvzhi.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import xykj.lvzhi.data.model.Mobile
import xykj.lvzhi.data.network.repository.MobileRepository

/**
 * 移动数据VM
 */
class MobileViewModel(application: Application) : AndroidViewModel(application){
    //mmkv对象(这里当本地存储用)
    val mmkv: MMKV = MMKV.defaultMMKV()
    //定义手机设备返回的ID实体
    private val _mobileId = MutableLiveData<String>("")
    val mobileId: LiveData<String> = _mobileId

    init {
        //读取本地保存的手机设备Id
        getLocalMobileId()
    }

    /**
     * 读取本地保存的手机设备Id
     */
    private fun getLocalMobileId() {
        _mobileId.value = mmkv.decodeString("mobileId", "")
    }

    /**
     *  发送手机设备号
     */
    fun submitMobileInfo(mobile: Mobile) =
        viewModelScope.launch{
            MobileRepository.submitMobileInfo(mobile)
                .catch {
                    // A failed submit clears the stored id, so the next instance starts with an
                    // empty value.
                    mmkv.encode("mobileId","")
                    it.printStackTrace()
                }
                .collect{
                    // Only MMKV is written here; mobileId keeps the value loaded in init until a
                    // new instance reads it again.
                    mmkv.encode("mobileId",it.data)
                }
        }

}
