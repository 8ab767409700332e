/*
 * Receives location and address results and copies them into the garden view model. A non-null
 * location stores its longitude and latitude as strings. It then asks the location utility to
 * resolve an address for the same coordinates. A non-null address updates seven address fields.
 * Each field keeps the value currently held in its matching state when the geocoder leaves that
 * part null. A null location or address changes nothing.
 */
package xykj.lvzhi.ui.garden

import android.content.Context
import android.location.Address
import android.location.Location
import androidx.compose.runtime.State
import xykj.lvzhi.util.LocationUtil
import xykj.lvzhi.viewmodel.garden.GardenViewModel

/**
 * 定位与地址回调：写入经纬度后解析地址，地址字段缺失时保留当前值。
 */
class GardenLocationCallback(
    private val gardenViewModel: GardenViewModel,
    private val gardenContext: Context,
    private val country: State<String>,
    private val province: State<String>,
    private val city: State<String>,
    private val districtCounty: State<String>,
    private val streetTown: State<String>,
    private val communityVillage: State<String>,
    private val addressReal: State<String>,
) : LocationUtil.LocationCallBack {
  override fun setLocation(location: Location?) {
    if (location != null) {
      gardenViewModel.updateLongitude(location.longitude.toString())
      gardenViewModel.updateLatitude(location.latitude.toString())
      // The double-bang throws if no utility instance is returned, but the coordinates are already
      // stored by then.
      LocationUtil
          .getInstance(gardenContext)!!
          .getAddress(location.latitude, location.longitude)
    }
  }

  override fun setAddress(address: Address?) {
    if (address != null) {
      gardenViewModel.updateCountry(address.countryName ?: country.value)
      gardenViewModel.updateProvince(address.adminArea ?: province.value)
      gardenViewModel.updateCity(address.locality ?: city.value)
      gardenViewModel.updateDistrictCounty(address.subLocality ?: districtCounty.value)
      gardenViewModel.updateStreetTown(address.subAdminArea ?: streetTown.value)
      gardenViewModel.updateCommunityVillage(address.thoroughfare ?: communityVillage.value)
      gardenViewModel.updateAddress(address.featureName ?: addressReal.value)
    }
  }
}
