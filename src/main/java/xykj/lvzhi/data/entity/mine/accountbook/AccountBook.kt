package xykj.lvzhi.data.entity.mine.accountbook

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

/**
 * One bought batch of plants in the account book.
 */
@JsonClass(generateAdapter = true)
@Entity
data class AccountBook(
    @PrimaryKey val id: String,
    val code: String,
    val name: String,
    val title: String,
    val image: String,
    val purchaseCount: Int,
    val purchasePrice: Double,
    val sellingCount: Int,
    val sellingPrice: Double,
    val flag: String,
    val lzhhCompanyName: String,
    val lzhhPrincipalName: String,
    val lzhhCompanyPhone: String,
    val insertDateTime: String,
    val updateDateTime: String,
    val description: String
)
