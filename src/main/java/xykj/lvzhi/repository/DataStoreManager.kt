/*
 * Persists a device id and a set of address and coordinate strings in one Preferences DataStore
 * file, and exposes them as flows. Reads map each Preferences snapshot to a value. Saves rewrite
 * their keys inside one edit transaction, after which the data stream emits to collectors again.
 * Device id and company fields use separate keys, so each save leaves the other's keys untouched.
 */
package xykj.lvzhi.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import xykj.lvzhi.data.remote.entity.company.CompanyInfo

class DataStoreManager(val context: Context) {
    // 创建 DataStore 实例（使用 preferencesDataStore 扩展属性）
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "lzhh_settings")

    // 定义 Preferences Key
    private val lzhhDeviceId = stringPreferencesKey("lzhh_device_id") // 用于存储 lzhh deviceId
    /**
     * A key that was never written reads as an empty string, so collectors get a non-null String
     * even before the first save.
     */
    val deviceId: Flow<String> = context.dataStore.data.map { preferences ->
        preferences[lzhhDeviceId] ?: ""
    }

    private val lzhhCountry = stringPreferencesKey("lzhh_country")
    private val lzhhProvince = stringPreferencesKey("lzhh_province")
    private val lzhhCity = stringPreferencesKey("lzhh_city")
    private val lzhhDistrictCounty = stringPreferencesKey("lzhh_district_county")
    private val lzhhStreetTown = stringPreferencesKey("lzhh_street_town")
    private val lzhhCommunityVillage = stringPreferencesKey("lzhh_community_village")
    private val lzhhAddress = stringPreferencesKey("lzhh_address")
    private val lzhhLongitude = stringPreferencesKey("lzhh_longitude")
    private val lzhhLatitude = stringPreferencesKey("lzhh_latitude")
    /**
     * A new object is built for every snapshot. Saving the device id also makes this flow emit,
     * since both flows map the same data stream. The first two and last three constructor
     * arguments are fixed empty strings and are never persisted.
     */
    val companyInfo : Flow<CompanyInfo> = context.dataStore.data.map { preferences ->
        CompanyInfo(
            "",
            "",
            preferences[lzhhLongitude] ?: "",
            preferences[lzhhLatitude] ?: "",
            preferences[lzhhCountry] ?: "",
            preferences[lzhhProvince] ?: "",
            preferences[lzhhCity] ?: "",
            preferences[lzhhDistrictCounty] ?: "",
            preferences[lzhhStreetTown] ?: "",
            preferences[lzhhCommunityVillage] ?: "",
            preferences[lzhhAddress] ?: "",
            "",
            "",
            ""
        )
    }

    // 保存 deviceId
    suspend fun saveLzhhDeviceId(deviceId: String) {
        // edit suspends until the change is written. If the write fails, it throws here and the
        // stored value stays as it was.
        context.dataStore.edit { preferences ->
            preferences[lzhhDeviceId] = deviceId
        }
    }

    // 保存公司信息
    suspend fun saveCompanyInfo(companyInfo: CompanyInfo) {
        // All nine keys are written in one transaction, so a collector never sees a half-updated
        // address.
        context.dataStore.edit { preferences ->
            preferences[lzhhLongitude] = companyInfo.imageSrc
            preferences[lzhhLatitude] = companyInfo.image
            preferences[lzhhCountry] = companyInfo.country
            preferences[lzhhProvince] = companyInfo.province
            preferences[lzhhCity] = companyInfo.city
            preferences[lzhhDistrictCounty] = companyInfo.districtCounty
            preferences[lzhhStreetTown] = companyInfo.streetTown
            preferences[lzhhCommunityVillage] = companyInfo.communityVillage
            preferences[lzhhAddress] = companyInfo.address
        }
    }
}
