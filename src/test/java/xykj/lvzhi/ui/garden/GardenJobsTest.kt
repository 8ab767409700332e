/*
 * Exercises the garden tab's region and location flows and its device registration, checking both
 * the screen and the default MMKV store. Every test starts as a returning user with LocationUtil's
 * held Application reset, then launches from StartActivity. Location tests grant permissions
 * through Robolectric and put a GPS location into the shadow LocationManager. They also install
 * GuangzhouGeocoder, so the app's reverse lookup always yields one fixed address.
 * assertLocatedAddressShownAndStored compares that address's parts and coordinates with the stored
 * keys.
 */
package xykj.lvzhi.ui.garden

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.tencent.mmkv.MMKV
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import xykj.lvzhi.LaunchApp
import xykj.lvzhi.waitFor
import xykj.lvzhi.util.LocationUtil

/** The garden tab's jobs, driven from StartActivity as a returning user opens the app. */
@RunWith(RobolectricTestRunner::class)
class GardenJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * As a getter, every read asks MMKV for its default instance at the time of use.
     */
    private val mmkv get() = MMKV.defaultMMKV()

    @Before
    fun openHome() {
        LaunchApp.returningUser()
        // LocationUtil keeps the first Application it is given for the JVM; Robolectric makes one a test
        LocationUtil::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun closeApp() = LaunchApp.close()

    /** The location icon beside the top bar's city opens the region dialog. */
    private fun openRegionDialog() = compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("大连市")))[0].performClick()

    /** The one address Geocoder finds, for any place: the app makes its own Geocoder, so Robolectric's can't be given it. */
    @Implements(Geocoder::class)
    class GuangzhouGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
            listener.onGeocode(mutableListOf(Address(Locale.CHINA).apply {
                countryName = "中国"; adminArea = "广东省"; locality = "广州市"; subLocality = "天河区"
                subAdminArea = "天河南街道"; thoroughfare = "体育西路"; featureName = "体育西路1号"
            }))
    }

    private fun giveLocation() {
        val locationManager = shadowOf(ApplicationProvider.getApplicationContext<Application>().getSystemService(LocationManager::class.java))
        // The provider must be enabled and hold a last-known location, and the location's time is
        // now so that it counts as recent when read.
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 23.13; longitude = 113.32; time = System.currentTimeMillis()
        })
    }

    private fun assertLocatedAddressShownAndStored() {
        compose.waitFor("广州市")
        // The keys line up with the values: the seven address parts come from GuangzhouGeocoder,
        // and the coordinates come from giveLocation, stored as strings.
        assertEquals(listOf("中国", "广东省", "广州市", "天河区", "天河南街道", "体育西路", "体育西路1号", "23.13", "113.32"),
            listOf("country", "province", "city", "districtCounty", "streetTown", "communityVillage", "address", "latitude", "longitude")
                .map { mmkv.decodeString(it, "") })
    }

    @Test
    fun chooseRegionStoresItAndShowsItAfterRestart() {
        LaunchApp.fromStart()
        openRegionDialog()
        // Each level loads after the previous choice, so every name is awaited before it is
        // tapped.
        listOf("日本", "东京都", "新宿区").forEach { compose.waitFor(it); compose.onNodeWithText(it).performClick() }
        compose.onNodeWithContentDescription("提交行政区划查询").performClick()
        compose.waitForIdle()
        assertEquals(listOf("日本", "东京都", "新宿区"),
            listOf("countrySelect", "provinceSelect", "citySelect").map { mmkv.decodeString(it, "") })
        // The second launch reads the stored choice, so the garden lists 新宿御苑 and shows 新宿区.
        LaunchApp.fromStart()
        compose.waitFor("新宿御苑")
        compose.onNodeWithText("新宿区").assertExists()
    }

    @Test
    @Config(shadows = [GuangzhouGeocoder::class])
    fun currentLocationFillsAndStoresTheAddress() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        giveLocation()
        LaunchApp.fromStart()
        openRegionDialog()
        compose.onNodeWithText("定位城市", substring = true).performClick()
        assertLocatedAddressShownAndStored()
    }

    @Test
    @Config(shadows = [GuangzhouGeocoder::class])
    fun withoutPermissionTheLocationRowAsksForItAndUsesTheGrant() {
        giveLocation()
        val main = LaunchApp.fromStart().last()
        openRegionDialog()
        compose.onNodeWithText("点击授予位置权限").performClick()
        compose.onNodeWithText("确定").performClick()
        compose.waitForIdle()
        // Robolectric shows no permission dialog; the shadow records the request so the test can
        // check it and answer it.
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            request.requestedPermissions.toList())
        // The grant is applied before the result is delivered, so any permission check the app
        // makes in the callback finds both held.
        shadowOf(main.application).grantPermissions(*request.requestedPermissions)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        assertLocatedAddressShownAndStored()
    }

    /** Location chosen before, approximate location granted: the garden opens on the located city's companies. */
    @Test
    @Config(shadows = [GuangzhouGeocoder::class])
    fun reopenedWithApproximateLocationListsTheLocatedCitysCompanies() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        giveLocation()
        // This stored flag is set before launch; together with the coarse grant, it makes the
        // garden start on the located city.
        mmkv.encode("autoSelectRegionalismCode", true)
        LaunchApp.fromStart()
        compose.waitFor("广州岭南花卉市场")
        compose.onNodeWithText("大连星海花卉市场").assertDoesNotExist()
    }

    @Test
    fun companiesOfTheChosenCityOnly() {
        LaunchApp.fromStart()
        compose.waitFor("大连星海花卉市场")
        compose.onNodeWithText("沈阳植物园").assertDoesNotExist()
    }

    @Test
    fun deviceRegistrationStoresAndResendsTheId() {
        // An empty id makes the launch register the device, after which a non-empty id is expected
        // in MMKV.
        mmkv.encode("deviceId", "")
        LaunchApp.fromStart()
        compose.waitUntil(5_000) { mmkv.decodeString("deviceId", "")!!.isNotEmpty() }
        val id = mmkv.decodeString("deviceId", "")!!
        val stored = LaunchApp.backend.devices()[id]!!
        // The next launch sends the stored id, so the stand-in updates that device instead of making a new one
        LaunchApp.fromStart()
        // !== compares identity, so the wait ends when the backend holds a different entry object
        // under the same id.
        compose.waitUntil(5_000) { LaunchApp.backend.devices()[id] !== stored }
        assertEquals(id, mmkv.decodeString("deviceId", ""))
    }
}
