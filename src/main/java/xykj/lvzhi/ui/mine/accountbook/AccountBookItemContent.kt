/*
 * Builds one row of the account book list from the item at index and wires its gestures. A tap
 * opens that book's detail page with its id and code, and a long press tries to delete it.
 */
package xykj.lvzhi.ui.mine.accountbook

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh

/**
 * 账簿列表的 item content
 * */
@Composable
fun LazyItemScope.AccountBookItemContent(
    index: Int,
    items: List<AccountBookLzhh>,
    navigateAccountBookDetail: (String, String) -> Unit,
    deleteAccountBookLzhh: (AccountBookLzhh) -> Unit,
    context: Context
) {
    val accountBook = items[index]
    AccountBookLzhhItem(
        click = { navigateAccountBookDetail(accountBook.id, accountBook.code ) },
        longClick = {
            if (accountBook.sellingCount == 0) {
                deleteAccountBookLzhh(accountBook)
            } else {
                Toast.makeText(
                    context,
                    "[${accountBook.name}]有出售|损耗，不能删除",
                    Toast.LENGTH_SHORT
                ).show()
            }
        },
        accountBook = accountBook
    )
}
