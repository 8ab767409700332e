package xykj.lvzhi.ui.mine.accountbook

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.enums.AccountBookLzhhType
import xykj.lvzhi.viewmodel.mine.accountbook.AccountBookLzhhDetailViewModel

class AccountBookLzhhDetailItemContent(
    private val items: List<Any>,
    private val accountBookLzhhDetailViewModel: AccountBookLzhhDetailViewModel,
    private val accountBookLzhhById: State<AccountBookLzhh?>,
    private val context: Context,
) : Lambda<Unit>(4) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Every item must be an AccountBookLzhh, or this cast throws ClassCastException.
        val lzhh = items[index] as AccountBookLzhh
        // GOUJIN entries are not listed here
        if (lzhh.flag != AccountBookLzhhType.GOUJIN.flagName) {
            // Other entries get a row with a no-op first callback and a delete callback.
            AccountBookLzhhDetailOtherItem(
                {},
                {
                    // The state is read at click time, not at composition, so the delete gets the
                    // current value, which may be null.
                    accountBookLzhhDetailViewModel.deleteAccountBookLzhh(
                        lzhh,
                        accountBookLzhhById.value,
                        context,
                    )
                },
                lzhh,
            )
        }
    }
}
