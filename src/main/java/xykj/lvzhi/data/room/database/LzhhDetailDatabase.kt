/*
 * Gives LzhhDetail rows their own Room database file, apart from the lzhhs database, and shares
 * one lazily built instance per process.
 */
package xykj.lvzhi.data.room.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import xykj.lvzhi.data.model.entity.LzhhDetail
import xykj.lvzhi.data.room.dao.LzhhDetailDao

@Database(entities = [LzhhDetail::class], version = 1, exportSchema = false)
abstract class LzhhDetailDatabase : RoomDatabase() {

    abstract fun lzhhDetailDao(): LzhhDetailDao

    companion object {
        private var INSTANCE: LzhhDetailDatabase? = null

        fun getInstance(context: Context): LzhhDetailDatabase {
            synchronized(this) {
                // This returns the cached instance if there is one; otherwise it builds one from
                // the application context and stores it before releasing the lock. The destructive
                // fallback clears rows on any unmigrated version change.
                return INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    LzhhDetailDatabase::class.java,
                    "lzhh_details_database"
                )
                    .fallbackToDestructiveMigration()
                    .build().also { INSTANCE = it }
            }
        }
    }
}
