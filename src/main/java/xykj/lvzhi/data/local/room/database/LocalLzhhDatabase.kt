/*
 * Declares the Room database that holds the LocalLzhh, LocalLzhhInfo and LocalPlace tables, the
 * favourite flower, watch-flower and company tables, and the AccountBook, AccountBookLzhh and
 * LocalFlower tables. Room generates the subclass and each DAO getter. Every DAO may query only
 * the tables of the entities listed here, or Room fails at build time.
 */
package xykj.lvzhi.data.local.room.database

import androidx.room.Database
import androidx.room.RoomDatabase

import xykj.lvzhi.data.entity.company.FavoriteCompany
import xykj.lvzhi.data.entity.flower.FavoriteFlower
import xykj.lvzhi.data.entity.mine.accountbook.AccountBook
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.data.entity.mine.localplace.LocalPlace
import xykj.lvzhi.data.entity.mine.localplace.locallzhh.LocalLzhh
import xykj.lvzhi.data.entity.mine.localplace.locallzhh.LocalLzhhInfo
import xykj.lvzhi.data.entity.watchflower.FavoriteWatchFlower
import xykj.lvzhi.data.local.entity.LocalFlower
import xykj.lvzhi.data.local.room.dao.company.FavoriteCompanyDao
import xykj.lvzhi.data.local.room.dao.flower.FavoriteFlowerDao
import xykj.lvzhi.data.local.room.dao.localflower.LocalFlowerDao
import xykj.lvzhi.data.local.room.dao.mine.accountbook.AccountBookDao
import xykj.lvzhi.data.local.room.dao.mine.accountbook.AccountBookLzhhDao
import xykj.lvzhi.data.local.room.dao.mine.localplace.LocalPlaceDao
import xykj.lvzhi.data.local.room.dao.mine.localplace.locallzhh.LocalLzhhDao
import xykj.lvzhi.data.local.room.dao.mine.localplace.locallzhh.LocalLzhhInfoDao
import xykj.lvzhi.data.local.room.dao.watchflower.FavoriteWatchFlowerDao

/**
 * The version is 1 and no schema is exported, so changing any listed entity requires raising the
 * version and supplying a migration or fallback. Otherwise Room throws when it opens an existing
 * file.
 */
@Database(entities = [LocalLzhh::class, LocalLzhhInfo::class, LocalPlace::class,
    FavoriteFlower::class, FavoriteWatchFlower::class,FavoriteCompany::class,
    AccountBook::class, AccountBookLzhh::class, LocalFlower::class  ],
    version = 1, exportSchema = false)
/**
 * This class is separate from LzhhDatabase, so a transaction on it does not cover the tables held
 * there.
 */
abstract class LocalLzhhDatabase : RoomDatabase() {
    abstract fun localLzhhDao(): LocalLzhhDao
    abstract fun localLzhhInfoDao(): LocalLzhhInfoDao
    abstract fun localPlaceDao(): LocalPlaceDao
    abstract fun favoriteFlowerDao(): FavoriteFlowerDao
    abstract fun favoriteWatchFlowerDao(): FavoriteWatchFlowerDao
    abstract fun favoriteCompanyDao(): FavoriteCompanyDao
    abstract fun accountBookDao(): AccountBookDao
    abstract fun accountBookLzhhDao(): AccountBookLzhhDao
    abstract fun localFlowerDao(): LocalFlowerDao

}
