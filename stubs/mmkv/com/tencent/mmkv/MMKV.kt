// Stand-in for com.tencent:mmkv (MMKV key-value store), whose native library can't load on the JVM.
// Values are kept in Android's SharedPreferences file "mmkv_default", so they persist across restarts.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()

    fun encode(key: String, value: Int): Boolean = prefs.edit().putInt(key, value).commit()

    fun encode(key: String, value: String?): Boolean = prefs.edit().putString(key, value).commit()

    fun decodeBool(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun decodeInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    fun decodeString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    companion object {
        private var context: Context? = null

        @JvmStatic
        fun initialize(context: Context) {
            // Returns nothing, whereas MMKV's initialize returns the path of its root directory.
            this.context = context.applicationContext ?: context
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = MMKV(
            (context ?: throw IllegalStateException("You should Call MMKV.initialize() first."))
                .getSharedPreferences("mmkv_default", Context.MODE_PRIVATE)
        )
    }
}
