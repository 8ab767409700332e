/*
 * Defines an account-book row that Room stores and Moshi reads. Every constructor parameter has a
 * default, so a record can be built with only some fields given. The three body properties are
 * computed once, from the constructor values, when the object is created. Because they are not
 * constructor parameters, a data-class copy or equals ignores them, and changing sellingCount
 * later leaves amount as it was.
 */
package xykj.lvzhi.data.entity.mine.accountbook

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import xykj.lvzhi.enums.AccountBookLzhhType

/**
 * One account-book record: the stock bought (flag GOUJIN) and each sale or loss booked against it
 * share its code. The record's own id is the primary key, stored in column code; the shared code
 * is stored in column payment_id. amount, type and detailType feed the DAO's sums and follow from
 * the record: a purchase is an expense (支出) of purchaseCount x purchasePrice, a sale an income
 * (收入) and a loss a loss (损失) of sellingCount x sellingPrice (a loss carries the purchase price
 * there); detailType is the shared code the detail sums select by.
 */
@JsonClass(generateAdapter = true)
@Entity
data class AccountBookLzhh(
    @PrimaryKey @ColumnInfo(name = "code") val id: String = "",
    @ColumnInfo(name = "payment_id") val code: String = "",
    val name: String = "",
    val title: String = "",
    val image: String = "",
    val purchaseCount: Int = 0,
    val purchasePrice: Double = 0.0,
    var sellingCount: Int = 0,
    val sellingPrice: Double = 0.0,
    val flag: String = "",
    val companyName: String = "",
    val companyPhone: String = "",
    val insertDateTime: Long = 0,
    var updateDateTime: Long = 0,
    val description: String = ""
) {
    /**
     * Example: a GOUJIN record with purchaseCount 3 and purchasePrice 2.5 gets 7.5. Any other
     * flag, including an empty or unknown one, uses sellingCount x sellingPrice, so 4 at 1.5 gives
     * 6.0.
     */
    var amount: Double =
        if (flag == AccountBookLzhhType.GOUJIN.flagName) purchaseCount * purchasePrice else sellingCount * sellingPrice
    /**
     * An empty or unknown flag leaves type as an empty string, so the record matches none of the
     * three labels.
     */
    var type: String = when (flag) {
        AccountBookLzhhType.GOUJIN.flagName -> "支出"
        AccountBookLzhhType.CHUSHOU.flagName -> "收入"
        AccountBookLzhhType.SUNHAO.flagName -> "损失"
        else -> ""
    }
    /**
     * Copied from code when the object is built; setting it afterwards does not change code.
     */
    var detailType: String = code
}
