/*
 * Keeps a device id in a StateFlow backed by the default MMKV store. Init reads the saved id.
 * submitDeviceInfo sends the device map to the server and, on success, stores the returned id both
 * in memory and on disk under the same key.
 */
package xykj.lvzhi.viewmodel.device

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tencent.mmkv.MMKV
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import xykj.lvzhi.data.remote.api.device.DeviceApi
import xykj.lvzhi.data.remote.retrofit.RetrofitClient
import xykj.lvzhi.util.LzhhLogUtil

class DeviceViewModel @Inject constructor() : ViewModel() {

    private val deviceIdMMKV: MMKV = MMKV.defaultMMKV()

    private val _deviceId =
        MutableStateFlow("")
    val deviceId: StateFlow<String> = _deviceId.asStateFlow()

    init {
        decodeStringDeviceId()
    }

    private fun decodeStringDeviceId() {
        // Falls back to an empty string when no id is stored or the read yields null, so the state
        // never holds null.
        _deviceId.value = deviceIdMMKV.decodeString("deviceId", "") ?: ""
    }

    /**
     * Updates the in-memory value before persisting it. Both use the same key that
     * decodeStringDeviceId reads, so the id is restored on the next start.
     */
    private fun updateDeviceId(deviceId: String) {
        _deviceId.value = deviceId
        deviceIdMMKV.encode("deviceId", deviceId)
    }

    fun submitDeviceInfo(
        deviceMap: Map<String, String>
    ) {
        viewModelScope.launch {
             // The network call runs on the IO dispatcher through flowOn. Any exception is logged
             // and swallowed, so the current id stays unchanged.
             flow {
                emit(
                    RetrofitClient.provider(DeviceApi::class.java).insertOrUpdateDevice(deviceMap)
                )
            }
            .flowOn(Dispatchers.IO)
            .catch { e -> LzhhLogUtil.logMessage(e.message.toString()) }
            .collect {
                // Only reached when the call returns without throwing; the response's data field
                // replaces the stored id.
                updateDeviceId(it.data)
            }
        }
    }
}
