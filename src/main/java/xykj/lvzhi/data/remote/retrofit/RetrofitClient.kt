/*
 * A process-wide object, separate from NetworkModule, that builds its own Retrofit lazily and
 * caches one API proxy per interface, keyed by class name. Its client uses 30-second timeouts
 * instead of 60, so code using this object gets a different client and different proxies from
 * injected code.
 */
package xykj.lvzhi.data.remote.retrofit

import androidx.collection.ArrayMap
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitClient {

    /**
     * This is lazy because moshi and okHttp3Client are declared below it; an eager val here would
     * read them as null while the object is still initializing.
     */
    private val retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("lvzhi.baseUrl", "https://www.greenplant.example:627/common/select/"))
            .client(okHttp3Client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    /**
     * moshi封装对象
     */
    private val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * okhttp3封装对象
     */
    private val okHttp3Client = OkHttpClient.Builder()
        .readTimeout(30, TimeUnit.SECONDS)//设置读取超时时间
        .connectTimeout(30, TimeUnit.SECONDS)//设置连接超时时间
        .build()

    private val mApis: ArrayMap<String, Any?> = ArrayMap()

    //单例 获取api对象; ViewModels ask from several IO threads at once, and the map is not thread-safe
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> provider(apiClass: Class<T>): T {
        var apis = mApis[apiClass.name]
        if (apis == null) {
            apis = retrofit.create(apiClass)
        }
        // This runs on a cache hit too, writing the same proxy back under its class name.
        mApis[apiClass.name] = apis
        return apis as T
    }
}
