/*
 * Thin entry points for the garden screen: each builds an action object from its arguments and
 * invokes it at once, so callers keep a plain function call while the behaviour stays in those
 * classes. The tap and long-press wrappers pass Offset.Zero because they have no pointer position
 * to hand on. updateLocationFields differs: it wires a GardenLocationCallback into the shared
 * LocationUtil and then feeds it the location.
 */
package xykj.lvzhi.ui.garden

import android.content.Context
import android.location.Location
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavController
import xykj.lvzhi.data.entity.common.RegionalismCodeResult
import xykj.lvzhi.data.entity.company.Company
import xykj.lvzhi.data.entity.mine.localplace.LocalPlace
import xykj.lvzhi.ui.company.CompanyItem
import xykj.lvzhi.util.LocationUtil
import xykj.lvzhi.viewmodel.common.RegionalismCodeViewModel
import xykj.lvzhi.viewmodel.garden.GardenViewModel

/** 园圃页的公司列表项 */
@Composable
fun CompanyRowItem(company: Company, navController: NavController) {
    CompanyItem(navController = navController, company = company)
}

/** 关闭行政区划对话框，并清空三级列表 */
fun closeLocationDialog(isOpen: MutableState<Boolean>, model: RegionalismCodeViewModel) =
    CloseLocationDialogAction(isOpen, model).invoke()

/** 点位图片点击 */
fun gardenPlaceClick(click: () -> Unit) = PlaceRowTapAction(click).invoke(Offset.Zero)

/** 点位图片长按：确认后删除 */
fun gardenPlaceLongPress(localPlace: LocalPlace, longClick: () -> Unit) =
    PlaceRowDeleteConfirm(localPlace, longClick).invoke(Offset.Zero)

/** 点位名称/日期点击：提示点位名称 */
fun gardenPlaceOpen(context: Context, localPlace: LocalPlace) = PlaceRowNameToast(context, localPlace).invoke()

/** 国家列表点击 */
fun onCountryClick(
    regionalismCodeViewModel: RegionalismCodeViewModel,
    regionalismCodesCountry: SnapshotStateList<RegionalismCodeResult.RegionalismCode>,
    index: Int,
    gardenViewModel: GardenViewModel
) = SelectCountryAction(regionalismCodeViewModel, regionalismCodesCountry, index, gardenViewModel).invoke()

/**
 * Stores the located coordinates and starts the address lookup, whose answer fills the address
 * fields; a field the lookup leaves out keeps the value passed here.
 */
fun updateLocationFields(
    gardenViewModel: GardenViewModel,
    gardenContext: Context,
    country: String,
    province: String,
    city: String,
    districtCounty: String,
    streetTown: String,
    communityVillage: String,
    address: String,
    location: Location?
) {
    // Each passed string seeds a new MutableState created for this call and held only by the
    // callback; the caller's own strings are not changed.
    val callBack = GardenLocationCallback(
        gardenViewModel, gardenContext, mutableStateOf(country), mutableStateOf(province),
        mutableStateOf(city), mutableStateOf(districtCounty), mutableStateOf(streetTown),
        mutableStateOf(communityVillage), mutableStateOf(address)
    )
    // The callback is set on the LocationUtil instance before setLocation runs; !! throws
    // NullPointerException if getInstance returns null.
    LocationUtil.getInstance(gardenContext)!!.callBack = callBack
    // A null location is passed straight through to setLocation.
    callBack.setLocation(location)
}
