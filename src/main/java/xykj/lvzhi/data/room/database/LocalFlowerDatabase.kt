/*
 * Holds a process-wide Room database for LocalFlower rows and exposes its DAO through a lazily
 * built singleton.
 */
package xykj.lvzhi.data.room.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import xykj.lvzhi.data.model.entity.LocalFlower
import xykj.lvzhi.data.room.dao.LocalFlowerDao

@Database(entities = [LocalFlower::class], version = 1, exportSchema = false)
abstract class LocalFlowerDatabase : RoomDatabase() {
    abstract fun localFlowerDao(): LocalFlowerDao

    companion object {
        private var INSTANCE: LocalFlowerDatabase? = null

        /**
         * Under the companion lock, this returns the cached instance or builds one from the
         * application context, so no Activity is kept; without a migration, a version change drops
         * the stored rows.
         */
        fun getInstance(context: Context): LocalFlowerDatabase {
            synchronized(this) {
                return INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    LocalFlowerDatabase::class.java,
                    "local_flower_database"
                ).fallbackToDestructiveMigration()
                    .build().also { INSTANCE = it }
            }
        }
    }
}
