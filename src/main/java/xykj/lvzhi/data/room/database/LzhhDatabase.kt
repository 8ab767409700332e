/*
 * Applies the same singleton pattern to the lzhhs table, kept in its own database file apart from
 * the detail rows.
 */
package xykj.lvzhi.data.room.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import xykj.lvzhi.data.model.entity.Lzhh
import xykj.lvzhi.data.room.dao.LzhhDao

@Database(entities = [Lzhh::class], version = 1, exportSchema = false)
abstract class LzhhDatabase : RoomDatabase() {

    abstract fun lzhhDao(): LzhhDao

    companion object {
        private var INSTANCE: LzhhDatabase? = null

        fun getInstance(context: Context): LzhhDatabase {
            // The lock keeps two first callers from building two instances, and a version bump
            // with no migration wipes the table instead of failing.
            synchronized(this) {
                return INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    LzhhDatabase::class.java,
                    "lzhh_database"
                )
                    .fallbackToDestructiveMigration()
                    .build().also { INSTANCE = it }
            }
        }
    }
}
