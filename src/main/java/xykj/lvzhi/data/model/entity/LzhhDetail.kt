/*
 * Room entity for rows of lzhh_details, each holding an lzhhId value with no foreign key declared.
 */
package xykj.lvzhi.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room generate the key on insert; lzhhType defaults to 0.
 */
@Entity(tableName = "lzhh_details")
data class LzhhDetail(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    val lzhhId: Long,
    val lzhhType: Int=0,
    val lzhhContent: String,
    val insertTime: String,
    val updateTime: String
)
