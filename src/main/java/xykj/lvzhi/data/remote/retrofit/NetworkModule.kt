/*
 * Hilt module in the singleton component that wires up networking. One OkHttpClient with 60-second
 * read and connect timeouts feeds one Retrofit instance, which uses Moshi to convert JSON. Each
 * API provider asks that Retrofit for its implementation. Every provider is @Singleton, so the app
 * shares one client, one Retrofit and one instance of each API. The base URL can be overridden
 * through the lvzhi.baseUrl system property.
 */
package xykj.lvzhi.data.remote.retrofit

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import xykj.lvzhi.data.remote.api.RegionalismCodeApi
import xykj.lvzhi.data.remote.api.company.CompanyApi
import xykj.lvzhi.data.remote.api.flower.FlowerApi
import xykj.lvzhi.data.remote.api.watchflower.WatchFlowerApi

/**
 * 网络模块
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * 创建OKHttpClient
     */
    @Provides
    @Singleton
    fun provideHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)//设置读取超时时间
            .connectTimeout(60, TimeUnit.SECONDS)//设置连接超时时间
            .build()
    }

    /**
     * 使用Moshi创建Retrofit
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // KotlinJsonAdapterFactory lets Moshi map Kotlin classes by reflection, honoring
        // constructor defaults and nullability without generated adapters.
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        // Retrofit rejects a base URL that does not end in '/', so any value set for lvzhi.baseUrl
        // must keep the trailing slash.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("lvzhi.baseUrl", "https://www.greenplant.example:627/common/select/"))
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    /**
     * 花卉api请求转换对象
     */
    @Provides
    @Singleton
    fun provideFlowerApi(retrofit: Retrofit): FlowerApi {
        // create returns a proxy whose endpoint paths resolve against the shared base URL; the
        // same pattern repeats for each API below.
        return retrofit.create(FlowerApi::class.java)
    }

    /**
     * 花卉公司api请求对象
     */
    @Singleton
    @Provides
    fun provideCompanyApi(retrofit: Retrofit): CompanyApi {
        return retrofit.create(CompanyApi::class.java)
    }

    /**
     * 观赏花卉api请求对象
     */
    @Singleton
    @Provides
    fun provideWatchFlowerApi(retrofit: Retrofit): WatchFlowerApi {
        return retrofit.create(WatchFlowerApi::class.java)
    }

    /**
     * 行政区划编码api请求对象
     */
    @Singleton
    @Provides
    fun provideRegionalismCodeApi(retrofit: Retrofit): RegionalismCodeApi {
        return retrofit.create(RegionalismCodeApi::class.java)
    }
}
