/*
 * Builds one Retrofit client with Moshi conversion and hands out API proxies from it, caching each
 * proxy by interface class name so repeat requests reuse it.
 */
package xykj.lvzhi.data.network.retrofit

import android.util.ArrayMap
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitClient {
    private val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())  // 如果使用数据类，需要添加这个适配器
        .build()

    /**
     * Built lazily on the first provider call, so the base-URL system property must be set before
     * that; later changes to it are ignored.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("lvzhi.baseUrl", "http://www.service.example:1012/"))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }
    private val mApis = ArrayMap<String, Any> ()
    // Paging loads and repositories may ask from several threads at once, and the map is not thread-safe
    @Synchronized
    fun <T> provider(apiClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        val api: T = (mApis.get(apiClass.name) ?: retrofit.create(apiClass)) as T
        mApis.put(apiClass.name, api)
        return api
    }
}
