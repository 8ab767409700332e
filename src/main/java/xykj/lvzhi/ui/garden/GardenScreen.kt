/*
 * Renders the garden screen: a top bar with a location toggle and the current city, a horizontal
 * strip of saved local places, and a paged company list filtered by country, province and city.
 * The region comes from one of three sources held in GardenViewModel: the located names when
 * permission is granted and auto-select is on, the manual select values, or the pending text shown
 * in the region picker dialog. One keyed LaunchedEffect runs the company query and device-info
 * submit whenever the saved isSendDeviceInfo flag is raised. A second effect asks LocationUtil for
 * a fix when auto-select turns on with permission held. PlaceRowItem draws one saved place as a
 * cover image with a translucent name-and-date strip.
 */
package xykj.lvzhi.ui.garden

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import xykj.lvzhi.R
import xykj.lvzhi.util.Constants
import xykj.lvzhi.data.entity.mine.localplace.LocalPlace
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.util.LocationUtil
import xykj.lvzhi.util.LzhhLogUtil
import xykj.lvzhi.util.isGrantedPermission
import xykj.lvzhi.viewmodel.common.RegionalismCodeViewModel
import xykj.lvzhi.viewmodel.company.CompanyViewModel
import xykj.lvzhi.viewmodel.device.DeviceViewModel
import xykj.lvzhi.viewmodel.garden.GardenViewModel
import xykj.lvzhi.viewmodel.mine.localplace.LocalPlaceViewModel

/**
 * Every view model defaults to hiltViewModel(), so the screen resolves its own instances, but a
 * caller can pass others; navController is used for back navigation and handed on to the row and
 * company items.
 */
@Composable
fun GardenScreen(
    navController: NavController,
    gardenViewModel: GardenViewModel = hiltViewModel(),
    companyViewModel: CompanyViewModel = hiltViewModel(),
    localPlaceViewModel: LocalPlaceViewModel = hiltViewModel(),
    deviceViewModel: DeviceViewModel = hiltViewModel(),
    regionalismCodeViewModel: RegionalismCodeViewModel = hiltViewModel()
) {
    // Casting LocalContext to Activity throws ClassCastException if the screen is hosted in a
    // context that is not an Activity.
    val activity = LocalContext.current as Activity
    // The same context feeds the permission checks, the toasts, the Coil image requests and
    // LocationUtil.getInstance below.
    val gardenContext = LocalContext.current // 捕获 context
    val localPlacesState = rememberLazyListState()
    // Keyed on Unit, so the saved places are loaded once when the screen enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        localPlaceViewModel.getAllLocalPlaces()
    }
    // remember keeps the first list reference across recompositions, so the row only sees changes
    // made through that same object.
    val localPlaces = remember { localPlaceViewModel.allLocalPlaces }

    // The paging flow is collected here, while the query itself is started by
    // selectAllCompaniesByCompanyInfoWithPage inside the effect below.
    val companies= companyViewModel.companiesByCompanyInfo.collectAsLazyPagingItems()
    val columnInfoState : LazyListState = rememberLazyListState()

    // Passed as a MutableState into the dialog actions so they can open and close the region
    // picker themselves.
    var isDialogOpen = remember { mutableStateOf(false) }


    // As with the places list, each regionalism code list is held by reference once, and the
    // picker columns read whatever that object holds.
    val regionalismCodesCountry = remember { regionalismCodeViewModel.regionalismCodesCountry }
    val regionalismCodesProvince = remember { regionalismCodeViewModel.regionalismCodesProvince }
    val regionalismCodesCity = remember { regionalismCodeViewModel.regionalismCodesCity }

    // This flag picks between the located names and the manual select values in the top bar, the
    // empty-list text, deviceInfo and the first effect branch.
    val autoSelectRegionalismCode by gardenViewModel.autoSelectRegionalismCode.collectAsState()


    val deviceId by deviceViewModel.deviceId.collectAsState()


    // Pending picker values: shown in the dialog's current-selection row, read by the confirm
    // action and used by the fallback query branch.
    val countryDialogTextShow by gardenViewModel.countryDialogTextShow.collectAsState()
    val provinceDialogTextShow by gardenViewModel.provinceDialogTextShow.collectAsState()
    val cityDialogTextShow by gardenViewModel.cityDialogTextShow.collectAsState()

    // Manual select values used when auto-select is off, e.g. the top bar shows citySelect instead
    // of the located city.
    val countrySelect by gardenViewModel.countrySelect.collectAsState()
    val provinceSelect by gardenViewModel.provinceSelect.collectAsState()
    val citySelect by gardenViewModel.citySelect.collectAsState()

    // Located administrative names and coordinates, written through updateLocationFields when a
    // location fix arrives.
    val country by gardenViewModel.country.collectAsState()
    val province by gardenViewModel.province.collectAsState()
    val city by gardenViewModel.city.collectAsState()
    val districtCounty by gardenViewModel.districtCounty.collectAsState()
    val streetTown by gardenViewModel.streetTown.collectAsState()
    val communityVillage by gardenViewModel.communityVillage.collectAsState()
    val address by gardenViewModel.address.collectAsState()
    val longitude by gardenViewModel.longitude.collectAsState()
    val latitude by gardenViewModel.latitude.collectAsState()

    // 权限状态
    val permission = remember {
        // Holds the fine-location permission name, read only once when permissionGranted is first
        // computed.
        mutableStateOf(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }
    // Either fine or coarse location counts as granted. It is checked once and kept by remember,
    // so afterwards only the launcher callback changes it.
    val permissionGranted = remember {
        mutableStateOf(
            permission.value.isGrantedPermission(
                gardenContext
            ) || Manifest.permission.ACCESS_COARSE_LOCATION.isGrantedPermission(gardenContext)
        )
    } // 权限状态
    // Shows the permission rationale AlertDialog; the system permission request starts only from
    // that dialog's confirm button.
    val showDialog = remember { mutableStateOf(false) }

    // Used only by the second effect branch, which applies when the user is not in auto-select
    // mode.
    val isSelectedRegionalismCode by gardenViewModel.isSelectedRegionalismCode.collectAsState()
    // 初始化 deviceInfo
    val deviceInfo= mutableMapOf(
        "id" to deviceId,
        "brand" to Build.BRAND,
        "model" to Build.MODEL,
        "mobileSystem" to Build.VERSION.SDK_INT.toString(),
        "eid" to deviceId,
        "uid" to "1234567890",
        "appDownloadType" to Constants.APP_DOWNLOAD_TYPE.downloadDescription,
        "appVersion" to "10.0.5",
        "country" to if(autoSelectRegionalismCode) country else countrySelect,
        "province" to if(autoSelectRegionalismCode) province else provinceSelect,
        "city" to if(autoSelectRegionalismCode) city else citySelect,
        "districtCounty" to if(autoSelectRegionalismCode) districtCounty else "",
        "streetTown" to if(autoSelectRegionalismCode) streetTown else "",
        "communityVillage" to if(autoSelectRegionalismCode) communityVillage else "",
        "address" to if(autoSelectRegionalismCode) address else "",
        "longitude" to longitude,
        "latitude" to latitude
    )
    // rememberSaveable keeps the flag across configuration changes. Starting at true makes the
    // first composition issue one query and one submit.
    var isSendDeviceInfo = rememberSaveable { mutableStateOf(true) }
    // Keyed on isSendDeviceInfo, so setting it back to true (Done button, location row, permission
    // grant, a location fix) reruns this block. The block then sets it to false itself, which
    // restarts it once more, and the inner checks skip that second pass. The result is one company
    // query and one device submit per trigger. Also keyed on the located city, so a flag set by a
    // fix whose address arrives later still queries once that city is known.
    LaunchedEffect ( isSendDeviceInfo.value, city) {
        // The numeric log tags record which branch ran ("1", "2", "3") and whether it passed the
        // flag check ("-2").
        LzhhLogUtil.logMessage("0")
        //先判断有位置权限的情况下
        if ( permissionGranted.value &&autoSelectRegionalismCode) {
            LzhhLogUtil.logMessage("1-1")
            if(isSendDeviceInfo.value) {
                LzhhLogUtil.logMessage("1-2")
                companyViewModel.selectAllCompaniesByCompanyInfoWithPage(mapOf("country" to country, "province" to province, "city" to city))
                // The flag is cleared between the query and the submit, in the same pass, so both
                // calls belong to one trigger.
                isSendDeviceInfo.value = false
                deviceViewModel.submitDeviceInfo(
                    deviceInfo
                )
            }
        } else if (isSelectedRegionalismCode && !autoSelectRegionalismCode) {
            // Branch 2: auto-select off and a region chosen, so the query uses the select values
            // rather than the located ones.
            LzhhLogUtil.logMessage("2-1")

            if(isSendDeviceInfo.value)
            {
                LzhhLogUtil.logMessage("2-2")

                companyViewModel.selectAllCompaniesByCompanyInfoWithPage(
                    mapOf(
                        "country" to countrySelect,
                        "province" to provinceSelect,
                        "city" to citySelect
                    ),
                )
                isSendDeviceInfo.value = false
                deviceViewModel.submitDeviceInfo(
                    deviceInfo
                )
            }

        } else {
            // Fallback for every other case, e.g. auto on without permission, or manual mode with
            // no region chosen yet; the query then uses the dialog's pending text.
            LzhhLogUtil.logMessage("3-1")
            if(isSendDeviceInfo.value) {
                LzhhLogUtil.logMessage("3-2")

                companyViewModel.selectAllCompaniesByCompanyInfoWithPage(
                    mapOf(
                        "country" to countryDialogTextShow,
                        "province" to provinceDialogTextShow,
                        "city" to cityDialogTextShow
                    ),
                )
                isSendDeviceInfo.value = false
                deviceViewModel.submitDeviceInfo(
                    deviceInfo
                )
            }
        }
    }



    // The root column holds only the top bar, the places row and the company area; the two dialogs
    // below open their own windows, so being outside this column does not affect layout.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {

            // Three rows of weight 1f split the bar into equal thirds: location and city on the
            // left, title in the middle, back on the right.
            CommonTopAppBar(
                modifier = Modifier
            ){
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.Absolute.Left,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // ShowLocationDialogAction returns a function, and the trailing () runs it
                        // at once, so a new action is built on each click.
                        IconButton(onClick = {
                            // 打开选择地址对话框
                            ShowLocationDialogAction(isDialogOpen, regionalismCodeViewModel, gardenViewModel)()
                        }) {
                            // A filled icon marks auto-select mode and an outlined icon marks
                            // manual mode.
                            Icon(
                                if (autoSelectRegionalismCode) Icons.Default.LocationOn else Icons.Outlined.LocationOn,
                                contentDescription = null,
                                tint = Color.White
                            )
                        }
                        // Shows the located city in auto mode and citySelect otherwise; maxLines =
                        // 1 keeps the bar one line tall.
                        Text(
                            text = if (autoSelectRegionalismCode) city else citySelect,
                            fontSize = 12.sp,
                            maxLines = 1
                        )
                    }
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.Absolute.Center,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Fixed title text, not taken from a string resource.
                        Text(text = "我的园圃", color = Color.White, fontSize = 16.sp)
                    }
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.Absolute.Right,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Back pops the navigation stack.
                        IconButton(onClick = {
                            navController.popBackStack()
                        }) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_go_back),
                                contentDescription = null,
                                tint = Color.White
                            )
                        }
                    }
            }
        // The row is 108dp tall so the 104dp PlaceRowItem boxes fit with room to spare.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .height(108.dp),
            state = localPlacesState,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Items are keyed by place id, so Compose keeps each item's state across inserts and
            // deletions; LazyRow rejects duplicate keys, so ids must be unique.
            items(localPlaces, key = { it.id }) { localPlace ->
                PlaceRowItem(
                    click = OpenLocalLzhhAction(navController, localPlace),
                    longClick = DeleteLocalPlaceAction(localPlaceViewModel, localPlace),
                    localPlace = localPlace,
                    context = gardenContext
                )
            }
        }

        // 公司搜索结果
        when (companies.loadState.refresh) {
            is LoadState.Loading -> {
                // Show progress indicator
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Shown while the paged company list is refreshing, filling the rest of
                        // the screen below the places row.
                        CircularProgressIndicator()
                }
            }

            is LoadState.Error -> {
                // Show error message
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A failed refresh shows only the network error string; no retry control is
                    // offered here.
                    Text(
                        text = stringResource(id = R.string.error_network),
                        textAlign = TextAlign.Center
                    )
                }
            }

            is LoadState.NotLoading -> {
                // Show data
                if (companies.itemCount == 0) {
                    // Show empty message
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                    // Empty result text names the province and city used in the current mode, e.g.
                    // located province + city in auto mode, the select values in manual mode.
                    Text(
                        text = if (autoSelectRegionalismCode) "尊敬的用户\n" + province + city + "还未上传\n市场/基地/公园/景点\n相关信息\n我们会尽快补全信息\n您亦可联系我们\n分享本地绿植花卉\n共享给其他用户" else "尊敬的用户\n" + provinceSelect + citySelect + "还未上传\n市场/基地/公园/景点\n相关信息\n我们会尽快补全信息\n您亦可联系我们\n分享本地绿植花卉\n共享给其他用户",
                        textAlign = TextAlign.Center
                    )
                } }else {
                    // The list state is remembered outside this branch, so its scroll position is
                    // not lost when loading toggles between branches.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = columnInfoState,
                        contentPadding = PaddingValues(horizontal = 2.dp),
                        verticalArrangement = Arrangement.spacedBy(2.dp)
                    ) {
                        // Paging can hand out null for items not yet loaded; those slots render
                        // nothing until the item arrives.
                        itemsIndexed(companies) { index, company ->
                            if (company != null) {
                                CompanyRowItem(
                                    company, navController
                                )
                            }
                        }
                    }
                }

            }

            else -> {}
        }
    }


        // 城市选择对话框
        if (isDialogOpen.value) {
            // Dismissing by back press or outside tap closes the picker and clears all three code
            // lists, so the next opening starts with empty columns.
            Dialog(onDismissRequest = {
                isDialogOpen.value = false
                regionalismCodeViewModel.clearAllRegionalismCodeSByParentCodeCountry()
                regionalismCodeViewModel.clearAllRegionalismCodeSByParentCodeProvince()
                regionalismCodeViewModel.clearAllRegionalismCodeSByParentCodeCity()
            }) {
                // clip is applied before background, so the gray fill takes the rounded shape; the
                // 60dp vertical padding leaves the dialog short of the screen's top and bottom.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 0.dp, vertical = 60.dp)
                        .clip(shape = RoundedCornerShape(10.dp))
                        .background(color = Color(0xFFE0E0E0)),
                    verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                ) {
                    //顶部的导航栏(左侧取消图标,标题,右侧提交图标)
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        // The weights 1:3:1 give the close box, title and done box 20%, 60% and
                        // 20% of the header width.
                        Box(modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .weight(1f)) {
                            // The clip comes before the border, so the rectangular red border has
                            // its corners cut to the 8dp rounding.
                            Icon(
                                Icons.Default.Close,
                                contentDescription = "取消行政区划查询",
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .width(30.dp)
                                    .height(25.dp)
                                    .clip(shape = RoundedCornerShape(8.dp))
                                    .border(1.dp, Color.Red)
                                    .clickable {
                                        // Closing goes through closeLocationDialog, which takes
                                        // the open flag and the regionalism code view model.
                                        closeLocationDialog(
                                            isOpen = isDialogOpen,
                                            model = regionalismCodeViewModel
                                        )
                                    }
                            )
                        }
                        Text(
                            "选择国家|省份|城市",
                            modifier = Modifier
                                .weight(3f)
                                .padding(8.dp),
                            fontSize = 18.sp,
                            textAlign = TextAlign.Center
                        )
                        Box(modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .weight(1f)) {
                            // rememberUpdatedState gives the confirm action State objects that
                            // follow the latest pending text, so it reads the selection at click
                            // time, not at the moment the action was built.
                            Icon(
                                Icons.Default.Done,
                                contentDescription = "提交行政区划查询",
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .width(30.dp)
                                    .height(25.dp)
                                    .clip(shape = RoundedCornerShape(8.dp))
                                    .border(1.dp, Color.Blue)
                                    .clickable(
                                        onClick = ConfirmLocationAction(
                                            rememberUpdatedState(countryDialogTextShow),
                                            rememberUpdatedState(provinceDialogTextShow),
                                            rememberUpdatedState(cityDialogTextShow),
                                            isDialogOpen, isSendDeviceInfo, regionalismCodeViewModel, gardenViewModel
                                        )
                                    )
                            )
                        }

                    }
                    HorizontalDivider()
                    //定位行:有位置权限时按定位城市查询,否则申请位置权限
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // clickable comes before padding, so the 10dp side padding is part of the
                        // touch area.
                        Row(
                            modifier = Modifier
                                .clickable {
                                    // With permission, this row switches to auto mode, raises the
                                    // query flag and closes the picker.
                                    if (permissionGranted.value) {
                                        gardenViewModel.updateAutoSelectRegionalismCode(true)
                                        isSendDeviceInfo.value = true
                                        isDialogOpen.value = false
                                    } else {
                                        // Without permission, the tap only opens the rationale
                                        // dialog, and the picker stays open underneath.
                                        showDialog.value = true
                                    }
                                }
                                .padding(horizontal = 10.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ){

                            // The icon and text depend on permissionGranted, not on auto-select,
                            // so they show whether location can be used at all.
                            Icon(
                                if (permissionGranted.value) Icons.Default.LocationOn else Icons.Outlined.LocationOn,
                                contentDescription="定位查询",
                                modifier = Modifier
                                    .width(30.dp)
                                    .height(30.dp)
                            )
                            // The located city is shown only once permission is held; otherwise
                            // the row asks the user to grant it.
                            Text(
                                text = if (permissionGranted.value) "定位城市[" + city + "]" else  "点击授予位置权限",
                                modifier = Modifier.padding(2.dp),
                                fontSize = 14.sp,
                                textAlign = TextAlign.Left,
                                lineHeight = 27.sp
                            )
                        }


                    }
                    HorizontalDivider()

                    // The current-selection row shows the pending country, province and city in
                    // falling font sizes: 12sp, 10sp and 8sp.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            "【当前选择】",
                            modifier = Modifier.padding(start = 8.dp),
                            fontSize = 14.sp,
                            lineHeight = 27.sp
                        )
                        Text(
                            text = countryDialogTextShow,
                            fontSize = 12.sp,
                            lineHeight = 27.sp
                        )
                        Text(
                            text = provinceDialogTextShow,
                            fontSize = 10.sp,
                            lineHeight = 27.sp
                        )
                        Text(
                            text = cityDialogTextShow,
                            fontSize = 8.sp,
                            lineHeight = 27.sp
                        )
                    }
                    HorizontalDivider()

                    Row(
                        modifier=Modifier.fillMaxWidth(),
                        horizontalArrangement=Arrangement.Start,
                        verticalAlignment=Alignment.Top
                    ) {
                        // Each list content object is invoked inside its LazyColumn, so whatever
                        // items it declares go into that column; the three columns share the row
                        // equally by weight 1f.
                        val countryList = CountryListContent(regionalismCodesCountry, rememberUpdatedState(countryDialogTextShow), regionalismCodeViewModel, gardenViewModel)
                        LazyColumn(
                            modifier = Modifier.weight(1f),
                        ) {
                            with(countryList) { invoke() }
                        }
                        VerticalDivider()
                        // The province list gets the same view models as the country list, plus
                        // the pending province text for its own state.
                        val provinceList = ProvinceListContent(regionalismCodesProvince, rememberUpdatedState(provinceDialogTextShow), regionalismCodeViewModel, gardenViewModel)
                        LazyColumn(
                            modifier = Modifier.weight(1f),
                        ) {
                            with(provinceList) { invoke() }
                        }
                        VerticalDivider()
                        // Unlike the other two lists, the city list receives only gardenViewModel
                        // beside its codes and the pending city text.
                        val cityList = CityListContent(regionalismCodesCity, rememberUpdatedState(cityDialogTextShow), gardenViewModel)
                        LazyColumn(
                            modifier = Modifier.weight(1f),
                        ) {
                            with(cityList) { invoke() }
                        }
                    }
                }
            }

        }


    //获取位置权限相关的功能
    val permissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val fineLocationGranted = permissions[Manifest.permission.ACCESS_FINE_LOCATION] ?: false
            // Fine location is checked first, and coarse only if fine was refused; a missing key
            // in the result map counts as not granted.
            if (fineLocationGranted) {
                // 权限已授予，触发定位功能
                // ...逻辑,这里为了更新行政区划
                permissionGranted.value = true
                //更新状态是否自动选择行政区划号
                gardenViewModel.updateAutoSelectRegionalismCode(true)
                //触发重新加载公司列表
                isSendDeviceInfo.value = true
                //关闭行政区划寻找对话框
                isDialogOpen.value = false
                // Both granted branches run the same state updates; only the toast text says
                // whether precise or approximate access was given.
                Toast.makeText(
                    gardenContext, "位置权限已授予", Toast.LENGTH_SHORT
                ).show()
            } else {
                // Granting only approximate access still turns on auto-select and triggers a
                // query, since permissionGranted makes no distinction.
                val coarseLocationGranted =
                    permissions[Manifest.permission.ACCESS_COARSE_LOCATION] ?: false
                if (coarseLocationGranted) {
                    // 权限已授予，触发定位功能
                    // ...逻辑,这里为了更新行政区划
                    permissionGranted.value = true
                    //更新状态是否自动选择行政区划号
                    gardenViewModel.updateAutoSelectRegionalismCode(true)
                    //触发重新加载公司列表
                    isSendDeviceInfo.value = true
                    //关闭行政区划寻找对话框
                    isDialogOpen.value = false
                    Toast.makeText(
                        gardenContext, "模糊位置权限已授予", Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // 权限被拒绝，处理逻辑
                    Toast.makeText(
                        gardenContext, "位置权限未授予", Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }


    // rememberLauncherForActivityResult is called on every composition outside any condition, as
    // the API requires, so this dialog can launch it from a click.
    if (showDialog.value) {
        // Asking for fine and coarse together lets the system offer approximate location as an
        // alternative to precise location.
        AlertDialog(
            onDismissRequest = { showDialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    showDialog.value = false
                    permissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    )
                }) {
                    Text("确定")
                }
            },
            dismissButton = {
                TextButton(onClick = { showDialog.value = false }) {
                    Text("取消")
                }
            },
            title = { Text("位置权限") },
            text = { Text("需要定位权限") }
        )
    }


    //位置初始化
    val instance = LocationUtil.getInstance(gardenContext)

    // Keyed on autoSelectRegionalismCode, so a fix is requested only when that value changes;
    // setting it to true while it is already true starts no new request.
    LaunchedEffect(autoSelectRegionalismCode) {
    // permissionGranted is read here but is not a key, so it is checked only when auto-select
    // changes.
    if (permissionGranted.value && autoSelectRegionalismCode) {
        // getInstance must return a non-null instance here, since !! throws NullPointerException
        // otherwise.
        instance!!.getLocation { location ->
            updateLocationFields(
                gardenViewModel, gardenContext, country, province, city, districtCounty, streetTown,
                communityVillage, address, location
            )
            // Raising the flag after each fix makes the first effect query companies and submit
            // device info with the newly located names.
            isSendDeviceInfo.value = true
        }
    }
}

}


/**
 * Draws one saved place. Tap and long press on the image go to click and longClick through
 * gardenPlaceClick and gardenPlaceLongPress, while taps on the name or date go to gardenPlaceOpen.
 */
@Composable
fun PlaceRowItem(
    click: () -> Unit = {},
    longClick: () -> Unit = {},
    localPlace: LocalPlace,
    context: Context
) {
    // Two fixed cover keys map to bundled home and work images, a blank cover maps to the add
    // image, and any other value is passed to Coil as the image source.
    val imageRequest = ImageRequest.Builder(context)
            .data(
                when (localPlace.cover) {
                    "INIT_LOCAL_PLACE_HOME" -> R.mipmap.jia
                    "INIT_LOCAL_PLACE_WORK" -> R.mipmap.work
                    else -> if (localPlace.cover.isBlank()) R.mipmap.bg_add_01 else localPlace.cover
                }
            )
            .crossfade(true)
            .transformations(RoundedCornersTransformation(radius = 30f))
            .build()
    // Shown while the cover loads.
    val placeholder = painterResource(id = R.drawable.ic_placeholder)
    // The place description becomes the image's accessibility content description.
    val imageDescription = localPlace.description
    // Height 104dp minus 2dp padding on each side leaves 100dp, and the 16:9 ratio then gives
    // about 177.8dp of width.
    Box(
        modifier = Modifier
            .height(104.dp)
            .padding(2.dp)
            .aspectRatio(ratio = 16f / 9),
        contentAlignment = Alignment.BottomCenter
    ) {
        // 图片
        AsyncImage(
            model = imageRequest,
            contentDescription = imageDescription,
            modifier = Modifier
                .height(100.dp)
                .aspectRatio(ratio = 16f / 9)
                .pointerInput(Unit) { // 添加 pointerInput 处理点击和长按事件
                    // detectTapGestures tells taps from long presses, so a long press does not
                    // also fire the tap handler. With pointerInput keyed on Unit, the detector is
                    // set up once and not restarted on recomposition.
                    detectTapGestures(
                        onLongPress = { gardenPlaceLongPress(localPlace, longClick) },
                        onTap = {
                            gardenPlaceClick(click)

                        }
                    )
                },
            placeholder = placeholder,
            contentScale = ContentScale.Crop
        )
        // 背景同名称
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(0.66f)
                .clip(RoundedCornerShape(8.dp))
                .background(Color.Black),
            color = Color.Black
        ) {
            // 名称
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Name and date take equal halves of the strip by weight 1f each, and each is
                    // cut to one line with an ellipsis.
                    Text(
                        text = localPlace.name,
                        modifier = Modifier
                            .weight(1f)
                            .clickable {
                                gardenPlaceOpen(context, localPlace)
                            },
                        color = Color.White,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1)
                    // A 5dp-tall divider separates the name from the date.
                    VerticalDivider(modifier = Modifier.height(5.dp))
                    // Keeps the first 10 characters, e.g. "yyyy-MM-dd HH:mm:ss" becomes
                    // "yyyy-MM-dd". A value shorter than 10 characters throws
                    // StringIndexOutOfBoundsException.
                    Text(
                        text = localPlace.insertDatetime.substring(0, 10),
                        modifier = Modifier
                            .weight(1f)
                            .clickable {
                                // The date label opens the place the same way the name label does.
                                gardenPlaceOpen(context, localPlace)
                            },
                        color = Color.White,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
        }

    }


}
