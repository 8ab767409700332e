/*
 * Declares the Room database for Flower, WatchFlower and Company rows, each with its own remote
 * key table. It has one DAO getter per table, and Room generates each getter.
 */
package xykj.lvzhi.data.local.room.database

import androidx.room.Database
import androidx.room.RoomDatabase

import xykj.lvzhi.data.entity.company.Company
import xykj.lvzhi.data.entity.company.CompanyRemoteKey
import xykj.lvzhi.data.entity.flower.Flower
import xykj.lvzhi.data.entity.flower.FlowerRemoteKey
import xykj.lvzhi.data.entity.watchflower.WatchFlower
import xykj.lvzhi.data.entity.watchflower.WatchFlowerRemoteKey
import xykj.lvzhi.data.local.room.dao.company.CompanyDao
import xykj.lvzhi.data.local.room.dao.company.CompanyRemoteKeyDao
import xykj.lvzhi.data.local.room.dao.flower.FlowerDao
import xykj.lvzhi.data.local.room.dao.flower.FlowerRemoteKeyDao
import xykj.lvzhi.data.local.room.dao.watchflower.WatchFlowerDao
import xykj.lvzhi.data.local.room.dao.watchflower.WatchFlowerRemoteKeyDao

/**
 * Each entity and its key table are listed together here, so both can be written in one
 * transaction on this database. Because the version is 1 and no schema is exported, any change to
 * an entity requires a version bump and a migration.
 */
@Database(entities = [Flower::class, FlowerRemoteKey::class, WatchFlower::class, WatchFlowerRemoteKey::class,Company::class,CompanyRemoteKey::class],
    version = 1, exportSchema = false)
abstract class LzhhDatabase : RoomDatabase() {
    abstract fun flowerDao(): FlowerDao
    abstract fun flowerRemoteKeyDao(): FlowerRemoteKeyDao

    abstract fun watchFlowerDao(): WatchFlowerDao
    abstract fun watchFlowerRemoteKeyDao(): WatchFlowerRemoteKeyDao

    abstract fun companyDao(): CompanyDao
    abstract fun companyRemoteKeyDao(): CompanyRemoteKeyDao
}
