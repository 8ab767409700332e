/*
 * Builds the rows of the detail list. content shows the current entry with a delete action bound
 * to the shared State. entry shows one other entry with an action that deletes it and subtracts
 * its count from the current entry. Both use the State, view model and Context given at
 * construction. lzhhSummary and lzhhItem wrap a plain entry in a new mutableStateOf each time they
 * run, and call the member inside with(), which supplies the receiver these member extensions
 * need.
 */
package xykj.lvzhi.ui.mine.accountbook

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.enums.AccountBookLzhhType
import xykj.lvzhi.viewmodel.mine.accountbook.AccountBookLzhhDetailViewModel

internal class AccountBookLzhhDetailItemContent(
    private val accountBookLzhhById: State<AccountBookLzhh>,
    private val model: AccountBookLzhhDetailViewModel,
    private val context: Context
) {
    @Composable
    fun LazyItemScope.content() {
        // The first action is a no-op, and the second deletes the entry the State holds.
        AccountBookLzhhDetailItem(
            AccountBookLzhhDetailScreenNoOpAction1,
            AccountBookLzhhDeleteAction(accountBookLzhhById, model, context),
            accountBookLzhhById.value
        )
    }

    /**
     * A sale or loss entry; GOUJIN entries are not listed here. Long press deletes the entry and
     * takes its count off the current entry.
     */
    @Composable
    fun LazyItemScope.entry(lzhh: AccountBookLzhh) {
        // GOUJIN entries emit nothing, so they get no row; the action class repeats the same flag
        // check.
        if (lzhh.flag != AccountBookLzhhType.GOUJIN.flagName) {
            // The empty lambda leaves the first action doing nothing.
            AccountBookLzhhDetailOtherItem(
                {},
                AccountBookLzhhDeleteWithUpdateAction(lzhh, model, accountBookLzhhById, context),
                lzhh,
            )
        }
    }
}

/** 详情页首项：当前账簿条目 */
@Composable
internal fun LazyItemScope.lzhhSummary(
    accountBookLzhhById: AccountBookLzhh,
    model: AccountBookLzhhDetailViewModel,
    context: Context
) = with(AccountBookLzhhDetailItemContent(mutableStateOf(accountBookLzhhById), model, context)) { content() }

/** 详情页的出售/损耗条目 */
@Composable
internal fun LazyItemScope.lzhhItem(
    accountBookLzhh: AccountBookLzhh,
    model: AccountBookLzhhDetailViewModel,
    accountBookLzhhById: AccountBookLzhh,
    context: Context
) = with(AccountBookLzhhDetailItemContent(mutableStateOf(accountBookLzhhById), model, context)) { entry(accountBookLzhh) }
