/*
 * Holds one row of table local_lzhh_info, keyed by id, that can also be converted to and from
 * JSON.
 */
package xykj.lvzhi.data.entity.mine.localplace.locallzhh

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
@Entity(tableName = "local_lzhh_info")
data class LocalLzhhInfo(
    @PrimaryKey val id:String,
    val localLzhhId:String,
    val type:Int,
    val content:String,
    val insertTime:String,

    @ColumnInfo(name = "lastUpdate") val updateTime:String,
    val description:String,
)
