/*
 * Opens the db_flower Room database for the flower table and keeps one shared instance, so every
 * caller reaches the same data through flowerDao.
 */
package xykj.lvzhi.model.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import xykj.lvzhi.model.entity.Flower

@Database(
    entities = [
        Flower::class
    ], version = 1,
    exportSchema = false
)
abstract class FlowerDatabase : RoomDatabase() {
    abstract fun flowerDao(): FlowerDao

    //考虑并发，使用 @Volatile
    companion object {
        @Volatile
        private var INSTANCE: FlowerDatabase? = null

        // 主要是单例模式
        fun getDatabase(context: Context): FlowerDatabase {
            // The stored instance is returned when set; otherwise the database is built under the
            // companion's lock from the application context. A version change drops and recreates
            // tables instead of migrating them.
            return INSTANCE ?: synchronized(this) {
                val db = Room.databaseBuilder(
                    context.applicationContext,
                    FlowerDatabase::class.java,
                    "db_flower"
                ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
                INSTANCE = db
                db
            }
        }
    }
}
