package xykj.lvzhi.util

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import java.io.IOException
import java.util.Locale

/**
 * 定位工具：用 LocationManager 取最近位置，用 Geocoder 把经纬度解析为地址。
 */
class LocationUtil private constructor(private val context: Context) {

    /**
     * setLocation receives the located position; setAddress receives what getAddress resolves.
     */
    fun interface LocationCallBack {
        fun setLocation(location: Location?)
        fun setAddress(address: Address?) {}
    }

    /** The callback getAddress answers; getLocation sets it. */
    var callBack: LocationCallBack? = null

    /**
     * Hands the newest last-known position of any provider (null when none is known or the location
     * permission is missing) to callBack.
     */
    @SuppressLint("MissingPermission")
    fun getLocation(callBack: LocationCallBack) {
        this.callBack = callBack
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = try {
            locationManager.getProviders(true)
                .mapNotNull { locationManager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
        } catch (e: SecurityException) {
            LzhhLogUtil.logMessage("LocationUtil->getLocation->${e.message}")
            null
        }
        callBack.setLocation(location)
    }

    /**
     * Resolves the first address at these coordinates and hands it (or null) to callBack.setAddress.
     */
    fun getAddress(latitude: Double, longitude: Double) {
        val geocoder = Geocoder(context, Locale.getDefault())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocation(latitude, longitude, 1, object : Geocoder.GeocodeListener {
                override fun onGeocode(addresses: MutableList<Address>) {
                    callBack?.setAddress(addresses.firstOrNull())
                }

                override fun onError(errorMessage: String?) {
                    LzhhLogUtil.logMessage("LocationUtil->getAddress->$errorMessage")
                    callBack?.setAddress(null)
                }
            })
        } else {
            val address = try {
                @Suppress("DEPRECATION")
                geocoder.getFromLocation(latitude, longitude, 1)?.firstOrNull()
            } catch (e: IOException) {
                LzhhLogUtil.logMessage("LocationUtil->getAddress->${e.message}")
                null
            }
            callBack?.setAddress(address)
        }
    }

    companion object {
        @Volatile
        private var instance: LocationUtil? = null

        fun getInstance(context: Context): LocationUtil? =
            instance ?: synchronized(this) {
                instance ?: LocationUtil(context.applicationContext).also { instance = it }
            }
    }
}
