/*
 * Stores nullable previous and next page numbers in a Room table, one row per string id, kept in
 * the column named code.
 */
package xykj.lvzhi.data.entity.company

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
@Entity(tableName = "company_remote_key")
data class CompanyRemoteKey(
    @PrimaryKey @ColumnInfo(name = "code") val id: String,
    val prevPage: Int?,
    val nextPage: Int?
)
