/*
 * Thin facade over DataStoreManager: its two flows are the manager's flows, taken once at
 * construction, and its save methods forward straight to the manager's suspending writes.
 */
package xykj.lvzhi.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import xykj.lvzhi.data.remote.entity.company.CompanyInfo

class DataRepository @Inject constructor(
    private val dataStoreManager: DataStoreManager
) {
    val deviceId: Flow<String> = dataStoreManager.deviceId

    // 保存deviceId
    suspend fun saveLzhhDeviceId(deviceId: String) {
        dataStoreManager.saveLzhhDeviceId(deviceId)
    }

    val companyInfo: Flow<CompanyInfo> = dataStoreManager.companyInfo

    // 保存公司信息
    suspend fun saveCompanyInfo(companyInfo: CompanyInfo) {
        dataStoreManager.saveCompanyInfo(companyInfo)
    }

}
