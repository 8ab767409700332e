/*
 * Room entity mapping each row of local_flowers; every field is non-null and required.
 */
package xykj.lvzhi.data.model.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "local_flowers")
data class LocalFlower (
    @PrimaryKey val id: Long,
    val alias: String,
    val createTime: String,
    val description: String,
    @ColumnInfo(name = "flower_id") val flowerId: String,
    val latinName: String,
    val name: String,
    val showHot: Int,
    val showIndex: Int,
    val state: Int,
    val thumbSrc: String,
    val title: String,
    val updateTime: String,
    val userWho: String
)
