package xykj.lvzhi.data.entity.mine.localplace.locallzhh

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

/**
 * A plant the user keeps at a local place (localPlaceName); updateDatetime is the lastUpdate
 * column the lists are sorted by.
 */
@JsonClass(generateAdapter = true)
@Entity(tableName = "local_lzhh")
data class LocalLzhh(
    @PrimaryKey val id: String,
    val name: String,
    val title: String,
    val cover: String,
    val localPlaceName: String,
    val insertDatetime: String,
    @ColumnInfo(name = "lastUpdate") val updateDatetime: String,
    val description: String
)
