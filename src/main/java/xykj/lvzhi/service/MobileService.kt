/*
 * Reports this device's details once per service creation. onCreate builds a MobileViewModel and
 * launches a GlobalScope coroutine that runs IORUMobile; onDestroy cancels it through job.
 * IORUMobile reads the saved id and Build fields into a Mobile and submits it through the view
 * model. It waits for that submit, reads the returned id from the view model's mmkv and stores it
 * with saveMobileId. saveMobileId and getMobileId share one preferences file and key, so an id
 * saved on one run is sent on the next.
 */
package xykj.lvzhi.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import xykj.lvzhi.data.model.Mobile
import xykj.lvzhi.utils.LogUtils
import xykj.lvzhi.viewmodel.MobileViewModel

class MobileService : Service() {
    /**
     * Set in onCreate so onDestroy can cancel the running submit; null until then.
     */
    var job: Job? = null

    companion object {
        private const val TAG = "MobileService"
        /**
         * Created on the first start call and reused afterwards, so it keeps that first caller's
         * context.
         */
        var starter: Intent? = null

        /**
         * Calling this while the service is alive only delivers another start command; onCreate,
         * and so the submit, runs again only after the service was destroyed.
         */
        fun start(context: Context) {
            if (starter == null) {
                starter = Intent(context, MobileService::class.java)
            }
            context.startService(starter)
        }
    }

    // Built in onCreate, on the main thread, once the service has its Application.
    private lateinit var mobileViewModel: MobileViewModel

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        mobileViewModel = MobileViewModel(application)
        // GlobalScope does not follow the service's lifecycle; only the cancel in onDestroy stops
        // this early.
        job= GlobalScope.launch {
            IORUMobile()
        }

    }

    override fun onDestroy() {
        job?.cancel()
        super.onDestroy()
    }

    suspend fun IORUMobile(){
                // Empty string when nothing was saved yet; orEmpty below also covers a null
                // result.
                val id=getMobileId()
                val brand: String=android.os.Build.BRAND
                val model:String=android.os.Build.MODEL
                val mobileSystem: String=android.os.Build.VERSION.RELEASE
                val sdk:String=android.os.Build.VERSION.SDK
                // SDK_INT is an Int and is passed to the Mobile as appVersion.
                val sdkInt=android.os.Build.VERSION.SDK_INT

                val map= mapOf<String,String>("mobileId" to "",
                    "brand" to "2",
                    "model" to "2",
                    "sdk" to "2",
                    "mobileSystem" to "2",
                    "eid" to "22",
                    "uid" to "22",
                    "download" to "22",
                    "appVersion" to "22",
                    "area" to "22",
                    "longitude" to "22.22",
                    "latitude" to "22.22",
                    "openCount" to "22",
                    "lastTime" to "22",
                    "firstTime" to "22",
                    "description" to "22")

                val mobile= Mobile(mobileId=id.orEmpty(),
                    brand=brand,
                    model=model,
                    sdk=sdk,
                    mobileSystem=mobileSystem,
                    eid="1",
                    uid="1",
                    download="QQ",
                    appVersion = sdkInt,
                    area="辽宁省大连市",
                    longitude=1.11,
                    latitude=1.11,
                    openCount=0,
                    lastTime="",
                    firstTime="",
                    description="0")




                // The id the server assigned, as the view model stored it ("" when the submit failed).
                mobileViewModel.submitMobileInfo(mobile).join()
                val returnId=mobileViewModel.mmkv.decodeString("mobileId","").orEmpty()

                // A blank result skips the save, so a previously stored id stays in place.
                if (returnId.isNotBlank()){
                    saveMobileId(returnId)
                    LogUtils.outLog(returnId)
                }





    }
    fun saveMobileId(mobileId:String){
        // Same file name and key as getMobileId; a mismatch would make each run submit with an
        // empty id.
        val sharedPreference=getSharedPreferences("lzhhMobileId",Context.MODE_PRIVATE)
        val edit=sharedPreference.edit()
        edit.putString("mobileId",mobileId)
        // apply writes to disk in the background, but getMobileId in this process sees the new
        // value at once.
        edit.apply()
    }
    fun getMobileId() =
        getSharedPreferences("lzhhMobileId",Context.MODE_PRIVATE).getString("mobileId","")
}
