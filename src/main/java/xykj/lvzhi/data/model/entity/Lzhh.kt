/*
 * Room entity for rows of the lzhhs table.
 */
package xykj.lvzhi.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only title is nullable, defaulting to null; id comes from the caller.
 */
@Entity(tableName = "lzhhs")
data class Lzhh(
    @PrimaryKey val id: Long,
    val name: String,
    val title: String? =null,
    val thumbUlr: String,
    val insertTime: String,
    val updateTime: String
)
