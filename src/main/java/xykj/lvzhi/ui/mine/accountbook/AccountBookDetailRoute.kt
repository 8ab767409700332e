/*
 * Shows the detail screen for one account-book record and lets the user delete it, update it, or
 * add chuShou and sunHao records built from it. AccountBookDetailRoute reads state from two Hilt
 * view models and wraps their write-then-refresh sequences in three callbacks.
 * AccountBookDetailScreen works only from its parameters: it lays out a Scaffold with a top bar
 * and content, and it owns two dialog flags plus the count and price text that both dialogs share.
 * Each dialog checks its input, builds a new AccountBookLzhh from the current record and passes it
 * to resetAccountBookDetailRoute. In the route, that callback inserts the record and refreshes
 * both view models.
 */
package xykj.lvzhi.ui.mine.accountbook

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.kongzue.dialogx.dialogs.MessageDialog
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.enums.AccountBookLzhhType
import xykj.lvzhi.data.viewmodel.mine.accountbook.AccountBookLzhhDetailViewModel
import xykj.lvzhi.data.viewmodel.mine.accountbook.AccountBookLzhhViewModel
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.util.LzhhUtil

/**
 * Connects both view models to the stateless screen. model can be supplied by the caller, but
 * detailModel is always obtained from Hilt inside this function.
 */
@Composable
fun AccountBookDetailRoute(
    toBack: () -> Unit,
    model: AccountBookLzhhViewModel = hiltViewModel(),
) {
    // Unlike model, this is not a parameter, so a caller cannot substitute its own detail view
    // model.
    val detailModel: AccountBookLzhhDetailViewModel = hiltViewModel()


    // The four totals are StateFlows collected as Compose state, so the screen recomposes whenever
    // the detail view model publishes new values.
    val accountBookLzhhDetailRevenue by detailModel.accountBookLzhhDetailRevenue.collectAsState()
    val accountBookLzhhDetailProfit by detailModel.accountBookLzhhDetailProfit.collectAsState()
    val accountBookLzhhDetailCost by detailModel.accountBookLzhhDetailCost.collectAsState()
    val accountBookLzhhDetailLoss by detailModel.accountBookLzhhDetailLoss.collectAsState()
    // This is not collected. accountBookLzhhsByCode is passed on as a SnapshotStateList, so
    // Compose tracks changes to it through snapshot reads rather than through a flow.
    val accountBookLzhhDetailAccountBookLzhhs = detailModel.accountBookLzhhsByCode
    // This is the current record. Every dialog field and every new record below is derived from
    // it.
    val accountBookLzhhDetailAccountBookLzhhById by detailModel.accountBookLzhhById.collectAsState()
    // The scope is tied to this composition. Both write callbacks launch their work in it, so that
    // work is cancelled if the route leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Deletes through the list view model, not the detail one, and then leaves the screen
    // immediately. Keying on model and toBack keeps the lambda's identity stable across
    // recompositions.
    val delCallback: (AccountBookLzhh) -> Unit = remember(model ,toBack) {
        { it ->
                model.deleteAccountBookLzhhsByCode(it)
             toBack()
        }
    }
    // Passed to the screen as updateAccountBookDetailRoute. Inside one coroutine it runs these
    // steps in order: update the record, reload it by id, refresh getAccountBookLzhhByPurchaseTime
    // with 1 and 3 on both view models, and reload the list for the record's code.
    val chuShouAddCallback: (AccountBookLzhh) -> Unit =
        remember(coroutineScope, detailModel, model, toBack) {
        {  it ->
            coroutineScope.launch {

                detailModel.updateAccountBookLzhhDetail(it)
                detailModel.getAccountBookLzhhById(it.id)
                detailModel.getAccountBookLzhhByPurchaseTime(1, it)
                detailModel.getAccountBookLzhhByPurchaseTime(3, it)
                model.getAccountBookLzhhByPurchaseTime(1, it)
                model.getAccountBookLzhhByPurchaseTime(3, it)
                model.getAccountBookLzhhsByCode(it.code)
            }
            // launch returns without waiting. For a record whose flag equals the GOUJIN flagName,
            // toBack therefore runs before the launched update and refreshes have necessarily
            // finished.
            if (it.flag == AccountBookLzhhType.GOUJIN.flagName){

                toBack()
            }

        }
    }

    // Passed as resetAccountBookDetailRoute, which both dialogs call with a newly built record. It
    // inserts that record, loads it by its new id and reloads all records. It then repeats the
    // same statistics and code-list refreshes as the update callback. It never navigates back.
    val chuShouCallback: (AccountBookLzhh) -> Unit =
        remember(coroutineScope, detailModel, model) {
        { it ->
            coroutineScope.launch {

                detailModel.insertAccountBookLzhh(it)
                detailModel.getAccountBookLzhhById(it.id)
                detailModel.getAccountBookLzhhs()
                detailModel.getAccountBookLzhhByPurchaseTime(1, it)
                detailModel.getAccountBookLzhhByPurchaseTime(3, it)
                model.getAccountBookLzhhByPurchaseTime(1, it)
                model.getAccountBookLzhhByPurchaseTime(3, it)
                model.getAccountBookLzhhsByCode(it.code)

            }
        }

    }
    // toBack is passed by name and the rest bind by position: the four totals, the list, the
    // current record, then delCallback, chuShouAddCallback and chuShouCallback. All three
    // callbacks have the same type, so reordering the screen's parameters would rebind them
    // without a compile error.
    AccountBookDetailScreen(
        toBack = toBack,

        accountBookLzhhDetailRevenue, accountBookLzhhDetailProfit, accountBookLzhhDetailCost, accountBookLzhhDetailLoss,
        accountBookLzhhDetailAccountBookLzhhs, accountBookLzhhDetailAccountBookLzhhById,
        delCallback, chuShouAddCallback, chuShouCallback
    )

}

/**
 * Every parameter except the list and the current record has a default, so the screen can be
 * composed with just those two. It holds no view model, and every write leaves through one of the
 * three callbacks.
 */
@Composable
fun AccountBookDetailScreen(
    toBack: () -> Unit = {},
    revenue: Double = 0.0,
    profit: Double = 0.0,
    cost: Double = 0.0,
    loss: Double = 0.0,
    accountBookLzhhDetailAccountBookLzhhs: SnapshotStateList<AccountBookLzhh>,
    accountBookLzhhDetailAccountBookLzhhById: AccountBookLzhh,
    delAccountBookLzhhsByCode: (AccountBookLzhh) -> Unit = {},
    updateAccountBookDetailRoute: (AccountBookLzhh) -> Unit = {},
    resetAccountBookDetailRoute: (AccountBookLzhh) -> Unit = {},
    ) {

    val context = LocalContext.current
    // Open flag for the chuShou dialog. Dismiss, Cancel and a successful confirm all toggle it
    // rather than set it.
    val chuShouDialogState = remember { mutableStateOf(false) }
    // Open flag for the sunHao dialog. It is toggled the same way as the chuShou flag.
    val sunHaoDialogState = remember { mutableStateOf(false) }
    // Count text shared by both dialogs. It is cleared only after a successful confirm, so text
    // left in one dialog appears in the other.
    val count = remember {
        mutableStateOf("")
    }
    // Price text shared by both dialogs. The chuShou dialog fills it from sellingPrice until the
    // user edits it. The sunHao dialog overwrites it with purchasePrice each time its slot
    // composes.
    val xianJia = remember {
        mutableStateOf("")
    }
    // Becomes true on the first keystroke in the chuShou price field. Nothing in this screen sets
    // it back to false, so after that the stored sellingPrice is no longer copied into xianJia.
    val isChangeXianJia = remember {
        mutableStateOf(false)
    }
    Scaffold(
        topBar = {
            CommonTopAppBar(Modifier) {
                // The top bar receives the current record and the delete callback. The content
                // receives the list, the update callback, the totals and both dialog flags.
                accountBookDetailTopBar(
                    toBack = toBack,
                    accountBookLzhhDetailAccountBookLzhhById,
                    delAccountBookLzhhsByCode,
                )
            }
        }
    ) { it ->


        accountBookDetailContent(
            it,
            accountBookLzhhDetailAccountBookLzhhs,
            accountBookLzhhDetailAccountBookLzhhById,
            updateAccountBookDetailRoute,
            context,
            revenue,
            profit,
            cost,
            loss,
            chuShouDialogState,
            sunHaoDialogState
        )

    }
    // The whole chuShou form, including its own Cancel and Confirm buttons, sits inside the
    // confirmButton slot. The dialog therefore relies on no other AlertDialog button.
    if (chuShouDialogState.value) {
        AlertDialog(
            onDismissRequest = {
                chuShouDialogState.value = !chuShouDialogState.value
            },
            modifier = Modifier,
            confirmButton = {
            // Keep the user's edited selling price, otherwise show the stored one
            if (isChangeXianJia.value) {

            } else {
                // Runs each time this slot composes while the price is unedited, so the field
                // follows the record's current sellingPrice. For example, 12.5 becomes "12.5".
                xianJia.value = accountBookLzhhDetailAccountBookLzhhById.sellingPrice.toString()
            }
            val kuCun = accountBookLzhhDetailAccountBookLzhhById.purchaseCount -
                    accountBookLzhhDetailAccountBookLzhhById.sellingCount
            val callback = remember(
                kuCun,
                resetAccountBookDetailRoute,
                accountBookLzhhDetailAccountBookLzhhById,
                context
            ) {
                {
                    // Checks run in order and stop at the first failure, each with its own toast:
                    // both fields non-blank, then the LzhhUtil checks on count and price, then
                    // stock. Stock is kuCun, purchaseCount minus sellingCount. With 10 bought and
                    // 7 sold it is 3, so a count of "3" passes and "4" shows the stock toast
                    // reporting 3.
                    if (count.value.isNotBlank() && xianJia.value.isNotBlank()) {
                        if (LzhhUtil().isPositiveIntegerWithoutZero(count.value) &&
                            LzhhUtil().isPositiveNumber(xianJia.value)
                        ) {
                            // kuCun >= 1 rejects a record with no stock left, or one where
                            // sellingCount exceeds purchaseCount, even when the count text is
                            // valid.
                            if (kuCun >= 1 && count.value.toInt() <= kuCun) {
                                // The dialog closes before the record is handed off. The new
                                // record gets a time-based id from getUniqueIdByTime with "l" and
                                // 0, and copies identity and purchase fields from the current
                                // record. It stores the typed count and price as sellingCount and
                                // sellingPrice under the CHUSHOU flag.
                                chuShouDialogState.value = !chuShouDialogState.value
                                resetAccountBookDetailRoute(
                                    AccountBookLzhh(
                                        id = LzhhUtil().getUniqueIdByTime(
                                            "l",
                                            0
                                        ),
                                        code = accountBookLzhhDetailAccountBookLzhhById.code,
                                        name = accountBookLzhhDetailAccountBookLzhhById.name,
                                        title = accountBookLzhhDetailAccountBookLzhhById.title,
                                        image = accountBookLzhhDetailAccountBookLzhhById.image,
                                        purchaseCount = accountBookLzhhDetailAccountBookLzhhById.purchaseCount,
                                        purchasePrice = accountBookLzhhDetailAccountBookLzhhById.purchasePrice,
                                        sellingCount = count.value.toInt(),
                                        sellingPrice = xianJia.value.toDouble(),
                                        flag = AccountBookLzhhType.CHUSHOU.flagName,
                                        remark = "",
                                        email = "",
                                        insertDateTime = System.currentTimeMillis(),
                                        updateDateTime = System.currentTimeMillis(),
                                        userStatus = ""
                                    )
                                )

                                // The fields are cleared only on success. On any failed check the
                                // typed text stays so the user can correct it.
                                count.value = ""
                                xianJia.value = ""
                                Toast.makeText(
                                    context,
                                    "[" + accountBookLzhhDetailAccountBookLzhhById.name
                                            + "]添加出售成功]",
                                    Toast.LENGTH_SHORT
                                ).show()

                            } else {
                                Toast.makeText(
                                    context,
                                    "[" + accountBookLzhhDetailAccountBookLzhhById.name +
                                            "]库存为[$kuCun]",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else
                            Toast.makeText(
                                context,
                                "出售数据不规范，请修改",
                                Toast.LENGTH_SHORT
                            ).show()

                    } else
                        Toast.makeText(
                            context,
                            "数据不能为空",
                            Toast.LENGTH_SHORT
                        ).show()
                }
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Read-only: it is disabled and its onValueChange does nothing, so it only
                // displays the record's purchasePrice.
                TextField(
                    value = "${accountBookLzhhDetailAccountBookLzhhById.purchasePrice}",
                    onValueChange = {

                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    label = { sellPurchasePriceLabel(accountBookLzhhDetailAccountBookLzhhById) },
                    singleLine = true,
                    enabled = false,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                )
                // Any keystroke marks the price as edited. This stops the stored sellingPrice from
                // being copied back over the user's text on the next composition. The field is
                // disabled when kuCun is 0.
                TextField(
                    value = xianJia.value,
                    onValueChange = {
                        isChangeXianJia.value = true
                        xianJia.value = it
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    label = { sellPriceLabel(accountBookLzhhDetailAccountBookLzhhById) },
                    singleLine = true,
                    enabled = kuCun != 0,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                )
                // Displays kuCun, the remaining stock. The field is read-only.
                TextField(
                    value = "$kuCun",
                    onValueChange = {

                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    label = { sellRemainingCountLabel(accountBookLzhhDetailAccountBookLzhhById) },
                    singleLine = true,
                    enabled = false,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                )
                // With no stock, the field is disabled and shows "0" without changing count. The
                // confirm check still sees any leftover count text and rejects it, either as empty
                // or through kuCun >= 1.
                TextField(
                    value = if (kuCun == 0) "0" else count.value,
                    onValueChange = {
                        count.value = it
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    label = { sellCountLabel(accountBookLzhhDetailAccountBookLzhhById) },
                    enabled = kuCun != 0,
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Cancel only toggles the flag. The count and price text survive and reappear
                    // when a dialog next opens.
                    OutlinedButton(
                        onClick = {
                            chuShouDialogState.value = !chuShouDialogState.value
                        },
                        modifier = Modifier
                            .weight(1f)
                            .padding(8.dp)
                    ) { Text(text = "取消") }
                    // callback is the remembered lambda. It reads count and xianJia through their
                    // state holders, so it sees the latest text even though neither is a remember
                    // key.
                    OutlinedButton(
                        onClick = callback,

                        modifier = Modifier
                            .weight(1f)
                            .padding(8.dp)
                    ) { Text("确认") }
                }


            }
            }
        )
    }
    // Mirrors the chuShou dialog but fixes the price. xianJia is reset to the record's
    // purchasePrice each time this slot composes, and its field accepts no input.
    if (sunHaoDialogState.value) {
        AlertDialog(
            onDismissRequest = {
                sunHaoDialogState.value = !sunHaoDialogState.value
            },
            modifier = Modifier,
            confirmButton = {
            xianJia.value = accountBookLzhhDetailAccountBookLzhhById.purchasePrice.toString()
            val kuCun = accountBookLzhhDetailAccountBookLzhhById.purchaseCount -
                    accountBookLzhhDetailAccountBookLzhhById.sellingCount
            val callback = remember(
                kuCun,
                resetAccountBookDetailRoute,
                accountBookLzhhDetailAccountBookLzhhById,
                context
            ) {
                {
                    // Same check order as the chuShou confirm. Here the price check tests the
                    // purchasePrice text, so a record whose purchasePrice fails isPositiveNumber
                    // can never get a sunHao entry.
                    if (count.value.isNotBlank() && xianJia.value.isNotBlank()) {
                        if (LzhhUtil().isPositiveIntegerWithoutZero(count.value) &&
                            LzhhUtil().isPositiveNumber(xianJia.value)
                        ) {
                            // The same stock rule applies: kuCun must be at least 1 and the count
                            // must not exceed it.
                            if (kuCun >= 1 && count.value.toInt() <= kuCun) {
                                // The new record uses getUniqueIdByTime with "l" and 4 and the
                                // SUNHAO flag. The typed count becomes sellingCount and
                                // purchasePrice becomes sellingPrice; xianJia is not parsed here.
                                sunHaoDialogState.value = !sunHaoDialogState.value
                                resetAccountBookDetailRoute(
                                    AccountBookLzhh(
                                        id = LzhhUtil().getUniqueIdByTime(
                                            "l",
                                            4
                                        ),
                                        code = accountBookLzhhDetailAccountBookLzhhById.code,
                                        name = accountBookLzhhDetailAccountBookLzhhById.name,
                                        title = accountBookLzhhDetailAccountBookLzhhById.title,
                                        image = accountBookLzhhDetailAccountBookLzhhById.image,
                                        purchaseCount = accountBookLzhhDetailAccountBookLzhhById.purchaseCount,
                                        purchasePrice = accountBookLzhhDetailAccountBookLzhhById.purchasePrice,
                                        sellingCount = count.value.toInt(),
                                        sellingPrice = accountBookLzhhDetailAccountBookLzhhById.purchasePrice,
                                        flag = AccountBookLzhhType.SUNHAO.flagName,
                                        remark = "",
                                        email = "",
                                        insertDateTime = System.currentTimeMillis(),
                                        updateDateTime = System.currentTimeMillis(),
                                        userStatus = ""
                                    )
                                )

                                // Clears both shared fields. xianJia is refilled from
                                // purchasePrice the next time this dialog composes, but the
                                // chuShou dialog refills it only if its price was never edited.
                                count.value = ""
                                xianJia.value = ""
                                Toast.makeText(
                                    context,
                                    "[" + accountBookLzhhDetailAccountBookLzhhById.name
                                            + "]添加损耗成功]",
                                    Toast.LENGTH_SHORT
                                ).show()

                            } else {
                                Toast.makeText(
                                    context,
                                    "[" + accountBookLzhhDetailAccountBookLzhhById.name +
                                            "]库存为[$kuCun]",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else
                            Toast.makeText(
                                context,
                                "损耗数据不规范，请修改",
                                Toast.LENGTH_SHORT
                            ).show()

                    } else
                        Toast.makeText(
                            context,
                            "数据不能为空",
                            Toast.LENGTH_SHORT
                        ).show()
                }
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Read-only display of the record's purchasePrice, the same as in the chuShou
                // form.
                TextField(
                    value = "${accountBookLzhhDetailAccountBookLzhhById.purchasePrice}",
                    onValueChange = {

                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    label = { lossPurchasePriceLabel(accountBookLzhhDetailAccountBookLzhhById) },
                    singleLine = true,
                    enabled = false,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                )
                // Disabled and ignores input. It always shows the purchasePrice text that was
                // copied into xianJia above.
                TextField(
                    value = xianJia.value,
                    onValueChange = {

                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    label = { lossPriceLabel(accountBookLzhhDetailAccountBookLzhhById) },
                    singleLine = true,
                    enabled = false,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                )
                // Displays kuCun, read-only, computed the same way as in the chuShou form.
                TextField(
                    value = "$kuCun",
                    onValueChange = {

                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    label = { lossRemainingCountLabel(accountBookLzhhDetailAccountBookLzhhById) },
                    singleLine = true,
                    enabled = false,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                )
                // With no stock, the field is disabled and shows "0", while count keeps any
                // earlier text. The confirm check then rejects it through the empty check or
                // through kuCun >= 1.
                TextField(
                    value = if (kuCun == 0) "0" else count.value,
                    onValueChange = {
                        count.value = it
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    label = { lossCountLabel(accountBookLzhhDetailAccountBookLzhhById) },
                    enabled = kuCun != 0,
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Only toggles the flag. The shared count text is left for the next dialog
                    // that opens.
                    OutlinedButton(
                        onClick = {
                            sunHaoDialogState.value = !sunHaoDialogState.value
                        },
                        modifier = Modifier
                            .weight(1f)
                            .padding(8.dp)
                    ) { Text(text = "取消") }
                    // Runs the remembered sunHao callback, which reads the latest count text
                    // through its state holder.
                    OutlinedButton(
                        onClick = callback,

                        modifier = Modifier
                            .weight(1f)
                            .padding(8.dp)
                    ) { Text("确认") }
                }


            }
            }
        )
    }
}
