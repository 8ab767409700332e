/*
 * Initialises MMKV with this application as context, once super.onCreate() has injected the
 * application.
 */
package xykj.lvzhi

import com.tencent.mmkv.MMKV
import dagger.hilt.android.HiltAndroidApp

/**
 * The application named in the manifest. Hilt_LvZhiApplication builds the singleton graph; MMKV
 * is initialised here once, before any screen calls MMKV.defaultMMKV().
 */
@HiltAndroidApp
class LvZhiApplication : Hilt_LvZhiApplication() {
    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
    }
}
