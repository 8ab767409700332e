/*
 * Holds the garden's region and location settings as StateFlows and persists most of them in the
 * default MMKV instance. Each persisted value has a private decode method that reads its key with
 * a fallback, and a public update method that sets the flow and then writes the same key. The init
 * block runs every decode once, so the flows carry stored values from construction onward. The
 * three dialog-text flows are held only in memory and return to their initial text in every new
 * instance.
 */
package xykj.lvzhi.viewmodel.garden

import androidx.lifecycle.ViewModel
import com.tencent.mmkv.MMKV
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class GardenViewModel  @Inject constructor() : ViewModel() {
    /**
     * defaultMMKV is the process-wide default store, so anything else using it with the same keys
     * reads and overwrites these values.
     */
    private val gardenMMKV: MMKV = MMKV.defaultMMKV()
    // ----------------------------------------------------------------------------------------------
    // 是否自动选择区域码
    private val _autoSelectRegionalismCode = MutableStateFlow<Boolean>(false)
    val autoSelectRegionalismCode: StateFlow<Boolean> = _autoSelectRegionalismCode.asStateFlow()
    /**
     * A missing key yields false, so auto selection starts off until
     * updateAutoSelectRegionalismCode(true) has been stored once.
     */
    private fun decodeBooleanAutoSelectRegionalismCode() {
        _autoSelectRegionalismCode.value =
            gardenMMKV.decodeBool("autoSelectRegionalismCode", false)
    }
    /**
     * The flow is set before encoding, so observers react at once, and the write makes the value
     * survive into the next instance; the key string must stay identical to the one in the decode
     * method.
     */
    fun updateAutoSelectRegionalismCode(autoSelectRegionalismCode: Boolean) {
        _autoSelectRegionalismCode.value = autoSelectRegionalismCode
        gardenMMKV.encode("autoSelectRegionalismCode", autoSelectRegionalismCode)
    }
    // 国区域码menu的text显示
    private val _countryDialogTextShow = MutableStateFlow<String>("中国")
    val countryDialogTextShow: StateFlow<String> = _countryDialogTextShow.asStateFlow()
    /**
     * Never written to MMKV, so a recreated ViewModel shows the initial text again even if a
     * different country was chosen before.
     */
    fun updateCountryDialogTextShow(countryDialogTextShow: String) {
        _countryDialogTextShow.value = countryDialogTextShow
    }
    // 省区域码menu的text显示
    private val _provinceDialogTextShow = MutableStateFlow<String>("辽宁省")
    val provinceDialogTextShow: StateFlow<String> = _provinceDialogTextShow.asStateFlow()
    /**
     * Same as the country text: in memory only, reset to its initial value on each new instance.
     */
    fun updateProvinceDialogTextShow(provinceDialogTextShow: String) {
        _provinceDialogTextShow.value = provinceDialogTextShow
    }
    // 市区域码menu的text显示
    private val _cityDialogTextShow = MutableStateFlow<String>("大连市")
    val cityDialogTextShow: StateFlow<String> = _cityDialogTextShow.asStateFlow()
    /**
     * In memory only, like the other two dialog texts.
     */
    fun updateCityDialogTextShow(cityDialogTextShow: String) {
        _cityDialogTextShow.value = cityDialogTextShow
    }
    // ----------------------------------------------------------------------------------------------
    // 是否已选择区域码
    private val _isSelectedRegionalismCode = MutableStateFlow<Boolean>(false)
    val isSelectedRegionalismCode: StateFlow<Boolean> = _isSelectedRegionalismCode
    /**
     * Stored separately from autoSelectRegionalismCode; both default to false and neither update
     * changes the other.
     */
    private fun decodeIsSelectedRegionalismCode() {
        _isSelectedRegionalismCode.value =
            gardenMMKV.decodeBool("isSelectedRegionalismCode", false)
    }
    fun updateIsSelectedRegionalismCode(isSelectedRegionalismCode: Boolean) {
        _isSelectedRegionalismCode.value = isSelectedRegionalismCode
        gardenMMKV.encode("isSelectedRegionalismCode", isSelectedRegionalismCode)
    }
    // ----------------------------------------------------------------------------------------------
    // 区域码的menu显示
    // 国区域码menu的选中项
    private val _countrySelect = MutableStateFlow<String>("")
    val countrySelect: StateFlow<String> = _countrySelect.asStateFlow()
    /**
     * When the key was never written, the selection falls back to the same text the country dialog
     * starts with; the elvis fallback applies only if MMKV returns null despite the given default.
     */
    private fun decodeStringCountrySelect() {
        _countrySelect.value =
            gardenMMKV.decodeString("countrySelect", "中国") ?: "中国"
    }
    fun updateCountrySelect(countrySelect: String) {
        _countrySelect.value = countrySelect
        gardenMMKV.encode("countrySelect", countrySelect)
    }
    // 省区域码menu的选中项
    private val _provinceSelect = MutableStateFlow<String>("")
    val provinceSelect: StateFlow<String> = _provinceSelect.asStateFlow()
    /**
     * Falls back to the province dialog's initial text, keeping the menu and its selection
     * consistent on first launch.
     */
    private fun decodeStringProvinceSelect() {
        _provinceSelect.value =
            gardenMMKV.decodeString("provinceSelect", "辽宁省") ?: "辽宁省"
    }
    fun updateProvinceSelect(provinceSelect: String) {
        _provinceSelect.value = provinceSelect
        gardenMMKV.encode("provinceSelect", provinceSelect)
    }
    // 市区域码menu的选中项
    private val _citySelect = MutableStateFlow<String>("")
    val citySelect: StateFlow<String> = _citySelect.asStateFlow()
    /**
     * Falls back to the city dialog's initial text on first launch.
     */
    private fun decodeStringCitySelect() {
        _citySelect.value =
            gardenMMKV.decodeString("citySelect", "大连市") ?: "大连市"
    }
    fun updateCitySelect(citySelect: String) {
        _citySelect.value = citySelect
        gardenMMKV.encode("citySelect", citySelect)
    }
    //区域码的menu显示数据
    // ----------------------------------------------------------------------------------------------
    // 国-----------------------------------------
    private val _country = MutableStateFlow<String>("")
    val country: StateFlow<String> = _country.asStateFlow()
    /**
     * The displayed country uses its own key, separate from countrySelect, so updating one leaves
     * the other's stored value unchanged.
     */
    private fun decodeStringCountry() {
        _country.value =
            gardenMMKV.decodeString("country", "中国") ?: "中国"
    }
    fun updateCountry(country: String) {
        _country.value = country
        gardenMMKV.encode("country", country)
    }
    // 省-----------------------------------------
    private val _province = MutableStateFlow<String>("")
    val province: StateFlow<String> = _province.asStateFlow()
    private fun decodeStringProvince() {
        _province.value =
            gardenMMKV.decodeString("province", "辽宁省") ?: "辽宁省"
    }
    fun updateProvince(province: String) {
        _province.value = province
        gardenMMKV.encode("province", province)
    }
    // 市-----------------------------------------
    private val _city = MutableStateFlow<String>("")
    val city: StateFlow<String> = _city.asStateFlow()
    private fun decodeStringCity() {
        _city.value =
            gardenMMKV.decodeString("city", "大连市") ?: "大连市"
    }
    fun updateCity(city: String) {
        _city.value = city
        gardenMMKV.encode("city", city)
    }

    // 区县-----------------------------------------
    private val _districtCounty = MutableStateFlow<String>("")
    /**
     * Unlike country, province and city, the finer address levels default to an empty string,
     * meaning nothing has been stored yet.
     */
    val districtCounty = _districtCounty.asStateFlow()
    private fun decodeStringDistrictCounty() {
        _districtCounty.value =
            gardenMMKV.decodeString("districtCounty", "") ?: ""
    }
    fun updateDistrictCounty(districtCounty: String) {
        _districtCounty.value = districtCounty
        gardenMMKV.encode("districtCounty", districtCounty)
    }

    // 街道乡镇-----------------------------------------
    private val _streetTown = MutableStateFlow<String>("")
    val streetTown: StateFlow<String> = _streetTown.asStateFlow()
    private fun decodeStringStreetTown() {
        _streetTown.value =
            gardenMMKV.decodeString("streetTown", "") ?: ""
    }
    /**
     * Any string is accepted and stored as given; no check ties it to the stored district or city.
     */
    fun updateStreetTown(streetTown: String) {
        _streetTown.value = streetTown
        gardenMMKV.encode("streetTown", streetTown)
    }
    // 社区乡村-----------------------------------------
    private val _communityVillage = MutableStateFlow<String>("")
    val communityVillage: StateFlow<String> = _communityVillage.asStateFlow()
    private fun decodeStringCommunityVillage() {
        _communityVillage.value =
            gardenMMKV.decodeString("communityVillage", "") ?: ""
    }
    fun updateCommunityVillage(communityVillage: String) {
        _communityVillage.value = communityVillage
        gardenMMKV.encode("communityVillage", communityVillage)
    }

    // 详细地址-----------------------------------------
    private val _address = MutableStateFlow<String>("")
    val address: StateFlow<String> = _address.asStateFlow()
    private fun decodeStringAddress() {
        _address.value =
            gardenMMKV.decodeString("address", "") ?: ""
    }
    /**
     * The free-text address is stored verbatim, and an empty string cannot be told apart from
     * never having been set.
     */
    fun updateAddress(address: String) {
        _address.value = address
        gardenMMKV.encode("address", address)
    }
    // 经纬度-----------------------------------------
    private val _longitude = MutableStateFlow<String>("123.45")
    val longitude: StateFlow<String> = _longitude.asStateFlow()
    /**
     * Coordinates are kept as strings, so no parsing happens here; a value written by
     * updateLongitude is read back exactly, and the decode default differs from the field's
     * initial text.
     */
    private fun decodeStringLongitude() {
        _longitude.value =
            gardenMMKV.decodeString("longitude", "123.456") ?: "123.4567"
    }
    /**
     * No format or range check is made, so any text, including a non-numeric one, is persisted and
     * exposed.
     */
    fun updateLongitude(longitude: String) {
        _longitude.value = longitude
        gardenMMKV.encode("longitude", longitude)
    }

    private val _latitude = MutableStateFlow<String>("12.34")
    /**
     * Read and written like longitude, as an unparsed string under its own key.
     */
    val latitude: StateFlow<String> = _latitude.asStateFlow()
    private fun decodeStringLatitude() {
        _latitude.value =
            gardenMMKV.decodeString("latitude", "12.345") ?: "12.3456"
    }
    /**
     * Updating latitude alone leaves longitude as stored, so a caller changing position sets both.
     */
    fun updateLatitude(latitude: String) {
        _latitude.value = latitude
        gardenMMKV.encode("latitude", latitude)
    }

    /**
     * This block must stay below every field: Kotlin runs initializers and init blocks in textual
     * order, and a decode placed earlier would write to a flow not yet assigned. Because it runs
     * inside the constructor, placeholders such as "" are replaced before any caller can read the
     * flows.
     */
    init {
        // 区域码的menu显示
        decodeIsSelectedRegionalismCode()
        // Each decode reads only its own key and writes only its own flow, so the order of these
        // calls does not change the result.
        decodeBooleanAutoSelectRegionalismCode()
        // 区域码的menu选中项
        decodeStringCountrySelect()
        decodeStringProvinceSelect()
        decodeStringCitySelect()

        // 区域码的menu显示数据
        decodeStringCountry()
        decodeStringProvince()
        decodeStringCity()

        // 详细地址
        decodeStringDistrictCounty()
        decodeStringStreetTown()
        decodeStringCommunityVillage()
        decodeStringAddress()
        // 经纬度
        decodeStringLongitude()
        // Latitude is decoded last, so once the constructor returns every persisted flow holds its
        // stored value or its fallback.
        decodeStringLatitude()
    }
}
