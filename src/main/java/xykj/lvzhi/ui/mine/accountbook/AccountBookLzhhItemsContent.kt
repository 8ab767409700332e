/*
 * Renders one purchase record row in the account-book list and wires its four callbacks. The
 * internal helper wraps a single book in a one-element list and invokes the content class at index
 * 0. Tapping opens the detail screen using the book's id and code. The two other clicks store the
 * book in the shared selected state and set showChuShouDialog or showSunHaoDialog for the parent
 * screen to react to. The long-click callback deletes through the view model or refuses with a
 * toast.
 */
package xykj.lvzhi.ui.mine.accountbook

import android.content.Context
import android.widget.Toast

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.ui.screenroute.ScreenRoute
import xykj.lvzhi.viewmodel.mine.accountbook.AccountBookLzhhViewModel

/**
 * Holds the row's list, navigation and state handles; the MutableStates are owned by the caller
 * and written here.
 */
private class AccountBookLzhhItemsContent(
    private val items: List<AccountBookLzhh>,
    private val navController: NavController,
    private val selectAccountBookLzhh: MutableState<AccountBookLzhh>,
    private val showChuShouDialog: MutableState<Boolean>,
    private val showSunHaoDialog: MutableState<Boolean>,
    private val accountBookLzhhViewModel: AccountBookLzhhViewModel,
    private val context: Context
){

    /**
     * The scope parameter is unused; the index must be within items, otherwise the lookup throws.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, it: Int) {
        val accountBookLzhh = items[it]
        AccountBookLzhhItem(
            click = {
                navController.navigate(ScreenRoute.AccountBookLzhhDetailScreen.withArgs(accountBookLzhh.id, accountBookLzhh.code))
            },
            clickCS = {
                selectAccountBookLzhh.value = accountBookLzhh
                showChuShouDialog.value = true
            },
            clickSH = {
                selectAccountBookLzhh.value = accountBookLzhh
                showSunHaoDialog.value = true
            },
            longClick = {
                if (accountBookLzhh.sellingCount == 0) {
                    // Deletion goes ahead only when sellingCount is exactly zero; a book with
                    // sellingCount 2 gets the toast instead and stays.
                    accountBookLzhhViewModel.deleteAccountBookLzhh(accountBookLzhh)
                } else {
                    Toast.makeText(context, "[${accountBookLzhh.name}]有出售|损耗，不能删除", Toast.LENGTH_SHORT).show()
                }
            },
            accountBookLzhh = accountBookLzhh
        )
    }
}

/** 账簿列表中一条购进记录 */
@Composable
internal fun LazyItemScope.AccountBookLzhhListItem(
    accountBookLzhh: AccountBookLzhh,
    navController: NavController,
    selectAccountBookLzhh: MutableState<AccountBookLzhh>,
    showChuShouDialog: MutableState<Boolean>,
    showSunHaoDialog: MutableState<Boolean>,
    accountBookLzhhViewModel: AccountBookLzhhViewModel,
    context: Context
) = AccountBookLzhhItemsContent(
    listOf(accountBookLzhh), navController, selectAccountBookLzhh, showChuShouDialog, showSunHaoDialog,
    accountBookLzhhViewModel, context
).invoke(this, 0)
