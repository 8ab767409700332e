/*
 * Hilt module that builds the app's two Room databases, each in its own file, once per
 * application, since both providers are singletons and use the application context.
 */
package xykj.lvzhi.data.local.retrofit

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase
import xykj.lvzhi.data.local.room.database.LzhhDatabase

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): LzhhDatabase {
        // No migrations or destructive fallback are registered, so opening fails if the stored
        // schema version differs from the database class.
        return Room.databaseBuilder(
            context,
            LzhhDatabase::class.java,
            "lzhh_database" // 数据库文件名称
        ).build()
    }

    @Provides
    @Singleton
    fun provideLocalDatabase(@ApplicationContext context: Context): LocalLzhhDatabase {
        return Room.databaseBuilder(
            context,
            LocalLzhhDatabase::class.java,
            "local_lzhh_database" // 数据库文件名称
        ).build()
    }

}
