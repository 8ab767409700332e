/*
 * Hands out one cached Retrofit API implementation per interface, using Gson and a base URL taken
 * from the lvzhi.baseUrl system property.
 */
package xykj.lvzhi.model.network

import androidx.collection.ArrayMap

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    private val mApis = ArrayMap<String, Any?>()

    /**
     * Builds a fresh OkHttpClient and Retrofit on every call, and provide only calls it on a cache
     * miss.
     */
    private fun getRetrofit(): Retrofit {
        val okHttpClient = OkHttpClient.Builder()
                .build()
        return Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(System.getProperty("lvzhi.baseUrl", "http://api.example:1012/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
    }

    // Paging loads and repositories may ask from several threads at once, and the map is not thread-safe
    @Synchronized
    fun <T> provide(apiInterfaceClass: Class<T>): T {
        // The cache is keyed by the interface's class name, so a second request for the same
        // interface returns the same instance.
        var api = mApis[apiInterfaceClass.name]
        if (api == null) {
            api = getRetrofit().create(apiInterfaceClass)
        }
        mApis[apiInterfaceClass.name] = api
        return api as T
    }
}
