package xykj.lvzhi.ui.mine.accountbook

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.viewmodel.mine.accountbook.AccountBookLzhhDetailViewModel

/**
 * Renders the current entry as a list item. Tapping does nothing, and long press deletes it.
 */
internal class AccountBookLzhhDetailItemContent(
    private val accountBookLzhhById: State<AccountBookLzhh>,
    private val model: AccountBookLzhhDetailViewModel,
    private val context: Context
) {
    @Composable
    fun LazyItemScope.content() {
        // The state value is read during composition, so a change to it recomposes this item.
        AccountBookLzhhDetailItem(
            AccountBookLzhhDetailScreenNoOpAction1,
            AccountBookLzhhDeleteAction(accountBookLzhhById, model, context),
            accountBookLzhhById.value
        )
    }
}
