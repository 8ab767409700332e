/*
 * Opens the db_my_lzhh Room database for the my_lzhh table and keeps one shared instance, which is
 * built from the application context so no activity is held.
 */
package xykj.lvzhi.model.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import xykj.lvzhi.model.entity.MyLzhh

@Database(
    entities = [
        MyLzhh::class
    ], version = 1,
    exportSchema = false
)
abstract class MyLzhhDatabase : RoomDatabase() {
    abstract fun myLzhhDao(): MyLzhhDao

    //考虑并发，使用 @Volatile
    companion object {
        @Volatile
        private var INSTANCE: MyLzhhDatabase? = null

        // 主要是单例模式
        fun getDatabase(context: Context): MyLzhhDatabase {
            // The cached instance is returned when it is set; otherwise the database is built
            // while holding the companion's lock. fallbackToDestructiveMigration drops all stored
            // rows when the version number changes.
            return INSTANCE ?: synchronized(this) {
                val db = Room.databaseBuilder(
                    context.applicationContext,
                    MyLzhhDatabase::class.java,
                    "db_my_lzhh"
                ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
                INSTANCE = db
                db
            }
        }
    }
}
