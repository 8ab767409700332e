/*
 * Hilt module that builds one DataStoreManager from the application context and hands that same
 * instance to the DataRepository. Both providers are singleton-scoped, so every injection point
 * shares one store and one repository.
 */
package xykj.lvzhi.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import xykj.lvzhi.repository.DataRepository
import xykj.lvzhi.repository.DataStoreManager

@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {

    // 提供 DataStore 单例
    @Provides
    @Singleton
    fun providerDataStoreModule(@ApplicationContext context: Context): DataStoreManager {
        return DataStoreManager(context)
    }

    @Provides
    @Singleton
    fun providerDataRepository(
        dataStoreManager: DataStoreManager
    ): DataRepository {
        // Hilt passes in the DataStoreManager singleton from the provider above.
        return DataRepository(dataStoreManager)
    }


}
