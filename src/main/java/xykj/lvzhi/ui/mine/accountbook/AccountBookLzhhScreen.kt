/*
 * Shows a list of account-book entries with four running totals, and two modal dialogs that act on
 * one selected entry. AccountBookLzhhScreen reads its data from AccountBookLzhhViewModel: four
 * StateFlow totals collected as state, and a list loaded once by a LaunchedEffect. It creates the
 * shared state holders for the selected entry, the two dialog flags and the price and count text.
 * It passes them to AccountBookLzhhListItem, so a row can pick the entry and open chushouDialog or
 * sunhaoDialog, whose confirm buttons hand the same holders to confirmChuShou or confirmSunHao.
 * AccountBookLzhhItem is a separate card that overlays an entry's name, selling price, stock and
 * update date on its image.
 */
package xykj.lvzhi.ui.mine.accountbook

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import xykj.lvzhi.R
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.enums.AccountBookLzhhType
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.viewmodel.mine.accountbook.AccountBookLzhhViewModel

/**
 * Builds the whole screen and owns all of its UI state. The view model supplies the totals and the
 * entry list. Everything else (which entry is selected, which dialog is open, the typed price and
 * count) lives in remember blocks here, so it survives recomposition but resets when the screen
 * leaves composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountBookLzhhScreen(
    navController: NavController,
    accountBookLzhhViewModel: AccountBookLzhhViewModel = hiltViewModel()
) {
    // Captured once and passed down to the list rows and to both confirm handlers, which take a
    // Context.
    val context = LocalContext.current
    // collectAsState() without an initial value reads the StateFlow's current value, so the Text
    // cells below always have a string to show. Each new emission recomposes only the readers of
    // .value.
    val accountBookLzhhRevenue = accountBookLzhhViewModel.accountBookLzhhRevenue.collectAsState()
    val accountBookLzhhProfit = accountBookLzhhViewModel.accountBookLzhhProfit.collectAsState()
    val accountBookLzhhCost = accountBookLzhhViewModel.accountBookLzhhCost.collectAsState()
    val accountBookLzhhLoss = accountBookLzhhViewModel.accountBookLzhhLoss.collectAsState()
    // remember keeps the object that accountBookLzhhsByFlag held on first composition. If the view
    // model later assigns a different object to that property, this screen keeps reading the old
    // one, so updates must go into that same object.
    val accountBookLzhhList = remember { accountBookLzhhViewModel.accountBookLzhhsByFlag }

    // 初始化字段
    LaunchedEffect(Unit) {
        // 1.数据加载
        accountBookLzhhViewModel.selectAccountBookLzhhsByFlog(AccountBookLzhhType.GOUJIN.flagName)
        // These run once per entry into composition because the effect key is Unit. Recomposition
        // does not reload the data, but navigating back to the screen does. The list is requested
        // with the GOUJIN flag name before the four totals are fetched.
        accountBookLzhhViewModel.getRevenue()
        accountBookLzhhViewModel.getCost()
        accountBookLzhhViewModel.getLoss()
        accountBookLzhhViewModel.getProfit()
    }

    // 3.卖出,损耗状态
    val chushouDialog = remember { mutableStateOf(false) }
    // Each flag gates one dialog block below. Dismissing or cancelling toggles the flag, which
    // works only because the dialog is composed only while the flag is true.
    val sunhaoDialog = remember { mutableStateOf(false) }
    // 4.选中值
    val selectAccountBookLzhh = remember { mutableStateOf(AccountBookLzhh()) }
    // 5.卖出和损耗价格
    val accountBookLzhhSellingPrice = remember { mutableStateOf("") }
    // Count text shared by both dialogs. In this composable it is written only by the count
    // fields, so text typed in one dialog is still present when either dialog opens next, unless
    // the handlers it is passed to reset it.
    val accountBookLzhhSellingCount = remember { mutableStateOf("") }
    // 6.实时价格变动监听
    val onValueChangeFlag = remember { mutableStateOf(false) }

    // Vertical stack: the top bar first, then a padded content column holding the totals grid, a
    // divider and the list.
    Column(modifier = Modifier.fillMaxSize()) {
        CommonTopAppBar(modifier = Modifier) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Back arrow. The 35dp size includes 2dp of padding, so the drawn icon is 31dp;
                // the click goes to navigateBack.
                Image(
                    painterResource(id = R.drawable.outline_arrow_back_white),
                    contentDescription = null,
                    modifier = Modifier
                        .size(35.dp)
                        .padding(2.dp)
                        .clickable {
                            navigateBack(navController)
                        }
                )
                // Fixed title; SpaceBetween in the row keeps it between the two 35dp icons.
                Text(
                    text = "绿植花卉账簿",
                    modifier = Modifier,
                    color = Color.White,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
                // Add icon; the click goes to addAccountBookLzhh with the NavController.
                Image(
                    painterResource(id = R.drawable.ic_add_white),
                    contentDescription = null,
                    modifier = Modifier
                        .size(35.dp)
                        .clickable {
                            addAccountBookLzhh(navController)
                        }
                )
            }
        }

        Column(
            modifier = Modifier
                .padding(4.dp)
                .fillMaxSize()
        ) {
            // aspectRatio(3f) sets the grid height to one third of its width. For example, 360dp
            // wide gives 120dp tall, and the two weighted rows split that into 60dp each.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(3f)
            ) {
                // Both cards take weight(1f), so each gets half the row width minus its 4dp
                // padding on each side.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // clip comes before border, so the rectangular border is drawn inside the 8dp
                    // rounded clip and its corners are cut off. Label and value each take half the
                    // card height.
                    Column(
                        modifier = Modifier
                            .padding(4.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .border(0.5.dp, Color.Green)
                            .weight(1f)
                    ) {
                        Text(
                            text = "【总营收】",
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            textAlign = TextAlign.Center
                        )
                        // The view model's string is shown exactly as it arrives; no number
                        // formatting happens on this screen.
                        Text(
                            text = accountBookLzhhRevenue.value,
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            textAlign = TextAlign.Center
                        )
                    }
                    Column(
                        modifier = Modifier
                            .padding(4.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .border(0.5.dp, Color.Blue)
                            .weight(1f)
                    ) {
                        Text(
                            text = "【总利润】",
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            textAlign = TextAlign.Center
                        )
                        Text(
                            text = accountBookLzhhProfit.value,
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            textAlign = TextAlign.Center
                        )
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Second row mirrors the first: cost on the left, loss on the right, each in
                    // the same half-width card layout.
                    Column(
                        modifier = Modifier
                            .padding(4.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .border(0.5.dp, Color.Cyan)
                            .weight(1f)
                    ) {
                        Text(
                            text = "【总成本】",
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            textAlign = TextAlign.Center
                        )
                        Text(
                            text = accountBookLzhhCost.value,
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            textAlign = TextAlign.Center
                        )
                    }
                    Column(
                        modifier = Modifier
                            .padding(4.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .border(0.5.dp, Color.Red)
                            .weight(1f)
                    ) {
                        Text(
                            text = "【总损耗】",
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            textAlign = TextAlign.Center
                        )
                        Text(
                            text = accountBookLzhhLoss.value,
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
            HorizontalDivider()
            // With zero entries this hint fills the remaining height. The LazyColumn below is
            // still composed but has no items to show.
            if (accountBookLzhhList.isEmpty()) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(text = "提示信息")
                    Text(text = "您还没有添加绿植花卉账簿内容")
                    Text(text = "点击右上角 + 添加绿植花卉账簿内容")
                }
            }

            // The list has no weight, so in this Column it is measured with whatever height is
            // left after the grid and divider.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {

                // Re-sorted each time the list content lambda runs, newest updateDateTime first.
                // For example, timestamps 100, 300, 200 come out as 300, 200, 100.
                // sortedByDescending is stable, so equal timestamps keep their stored order.
                val accountBookLzhhListSorted = accountBookLzhhList.sortedByDescending { it.updateDateTime }
                // Keying by id keeps each row's composition tied to its entry when the order
                // changes. LazyColumn requires these ids to be unique within the list.
                items(accountBookLzhhListSorted, key = { it.id }) { item ->
                    AccountBookLzhhListItem(
                        item,
                        navController,
                        selectAccountBookLzhh,
                        chushouDialog,
                        sunhaoDialog,
                        accountBookLzhhViewModel,
                        context
                    )
                }

            }
            // Shown only when there is exactly one entry. With zero entries the earlier hint
            // appears instead, and with two or more neither appears. It follows the list, so it
            // gets the height left below the single row.
            if (accountBookLzhhList.size == 1){
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(text = "提示信息")
                    Text(text = "长按条目删除绿植花卉账簿内容")
                }
            }
        }

    }

    // sunhaoDialog block: shows the selected entry's purchase price and remaining count, and takes
    // a count from the user.
    if (sunhaoDialog.value) {
        // The dialog is composed only while the flag is true, so toggling on dismiss always closes
        // it.
        AlertDialog(
            onDismissRequest = { sunhaoDialog.value = !sunhaoDialog.value }
        ) {
            // Runs on every composition of the dialog content. The shared price state therefore
            // always holds the entry's purchase price here, overwriting anything left from the
            // other dialog, and that value is what confirmSunHao receives.
            accountBookLzhhSellingPrice.value = selectAccountBookLzhh.value.purchasePrice.toString()
            // Remaining stock is purchased minus sold. For example, 10 purchased and 4 sold gives
            // 6; at 0 the count input below is locked.
            val selectLeaveCount =
                selectAccountBookLzhh.value.purchaseCount - selectAccountBookLzhh.value.sellingCount// 剩余采购量

            Column {
                // Read-only purchase price. Every field in both dialogs uses the entry name as its
                // label.
                TextField(
                    value = selectAccountBookLzhh.value.purchasePrice.toString(),
                    onValueChange = {},
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    enabled = false,
                    label = { Text(text = selectAccountBookLzhh.value.name) },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Decimal
                    ),
                    singleLine = true
                )
                // Read-only view of the shared price state, which the line above has just set to
                // the purchase price.
                TextField(
                    value = accountBookLzhhSellingPrice.value,
                    onValueChange = {},
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    enabled = false,
                    label = { Text(text = selectAccountBookLzhh.value.name) },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Decimal
                    ),
                    singleLine = true
                )
                // Read-only remaining count, built by string templating the difference computed
                // above.
                TextField(
                    value = "$selectLeaveCount",
                    onValueChange = {},
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    enabled = false,
                    label = { Text(text = selectAccountBookLzhh.value.name) },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Decimal
                    ),
                    singleLine = true
                )
                // When remaining is 0 the field shows "0" and is disabled. The state itself keeps
                // whatever it last held, for example "3" from an earlier dialog, and that is what
                // confirmSunHao receives. Otherwise the typed text is stored raw;
                // KeyboardType.Decimal only picks the keyboard and does not filter input.
                TextField(
                    value = if (selectLeaveCount == 0) "0" else accountBookLzhhSellingCount.value ,
                    onValueChange = { accountBookLzhhSellingCount.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    enabled = selectLeaveCount != 0,
                    label = { Text(text = selectAccountBookLzhh.value.name) },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Decimal
                    ),
                    singleLine = true
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Closes the dialog and leaves the typed count in place.
                    OutlinedButton(
                        onClick = { sunhaoDialog.value = !sunhaoDialog.value },
                        modifier = Modifier
                            .weight(1f)
                            .padding(8.dp)
                    ) {
                        Text(text = "取消")
                    }
                    // Passes the state holders themselves rather than their values, so
                    // confirmSunHao can read and write them. This click does not change
                    // sunhaoDialog directly.
                    OutlinedButton(
                        onClick = {
                            confirmSunHao(//确定损耗
                                selectAccountBookLzhh,
                                accountBookLzhhSellingPrice,
                                selectLeaveCount,
                                sunhaoDialog,
                                accountBookLzhhViewModel,
                                accountBookLzhhSellingCount,
                                context
                            )
                        },
                        modifier = Modifier
                            .weight(1f)
                            .padding(8.dp)
                    ) {
                        Text(text = "确定")
                    }
                }
            }
        }
    }

    // chushouDialog block: like the loss dialog, except that the selling price is editable and
    // starts from the entry's stored selling price.
    if (chushouDialog.value) {
        AlertDialog(
            onDismissRequest = { chushouDialog.value = !chushouDialog.value }
        ) {
            // The sale dialog reuses the same price state as the loss dialog. Until
            // onSellingPriceChanged sets onValueChangeFlag, each recomposition resets the price to
            // the item's stored selling price. Once the flag is set, the typed price is kept
            // instead of being reset on the next recomposition; closing the dialog clears the flag,
            // so each opening starts from its entry's stored price.
            accountBookLzhhSellingPrice.value =
                if (onValueChangeFlag.value) accountBookLzhhSellingPrice.value // 价格变动
                else selectAccountBookLzhh.value.sellingPrice.toString()//初始售价
            // Same remaining-stock calculation as in the loss dialog; for example, 10 purchased
            // and 10 sold gives 0 and disables both editable fields.
            val selectLeaveCount =
                selectAccountBookLzhh.value.purchaseCount - selectAccountBookLzhh.value.sellingCount// 剩余采购量

            Column {
                // Read-only purchase price, shown for reference next to the editable selling
                // price.
                TextField(
                    value = selectAccountBookLzhh.value.purchasePrice.toString(),
                    onValueChange = {},
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    enabled = false,
                    label = { Text(text = selectAccountBookLzhh.value.name) },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Decimal
                    ),
                    singleLine = true
                )
                // Editable only while stock remains. Each edit goes through onSellingPriceChanged
                // together with the flag and the price state, which is what keeps typed text from
                // being overwritten by the assignment above.
                TextField(
                    value = accountBookLzhhSellingPrice.value,
                    onValueChange = {
                        onSellingPriceChanged(
                            onValueChangeFlag,
                            accountBookLzhhSellingPrice,
                            it
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    enabled = selectLeaveCount != 0,
                    label = { Text(text = selectAccountBookLzhh.value.name) },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Decimal
                    ),
                    singleLine = true
                )
                // Read-only remaining count, identical to the loss dialog's.
                TextField(
                    value = "$selectLeaveCount",
                    onValueChange = {},
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    enabled = false,
                    label = { Text(text = selectAccountBookLzhh.value.name) },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Decimal
                    ),
                    singleLine = true
                )
                // Same locking rule as the loss dialog: at 0 remaining it shows "0", while the
                // underlying count state is left unchanged.
                TextField(
                    value = if (selectLeaveCount == 0) "0" else accountBookLzhhSellingCount.value ,
                    onValueChange = { accountBookLzhhSellingCount.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    enabled = selectLeaveCount != 0,
                    label = { Text(text = selectAccountBookLzhh.value.name) },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Decimal
                    ),
                    singleLine = true
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Closing here also lets the else branch after this block reset
                    // onValueChangeFlag on the next composition.
                    OutlinedButton(
                        onClick = { chushouDialog.value = !chushouDialog.value },
                        modifier = Modifier
                            .weight(1f)
                            .padding(8.dp)
                    ) {
                        Text(text = "取消")
                    }
                    // Argument order differs from confirmSunHao: the count state comes before the
                    // dialog flag here, so keep the two calls aligned with their own parameter
                    // lists when editing.
                    OutlinedButton(
                        onClick = {
                            confirmChuShou(
                                selectAccountBookLzhh,
                                accountBookLzhhSellingPrice,
                                selectLeaveCount,
                                accountBookLzhhSellingCount,
                                chushouDialog,
                                accountBookLzhhViewModel,
                                context
                            )
                        },
                        modifier = Modifier
                            .weight(1f)
                            .padding(8.dp)
                    ) {
                        Text(text = "确定")
                    }
                }
            }
        }
    } else onValueChangeFlag.value = false
}

/**
 * Card for one entry: the image fills the width at 16:9, with a 40dp translucent info bar along
 * the bottom and two empty 45dp tap targets in the top corners. Every callback defaults to a
 * no-op, so callers pass only the ones they need.
 */
@Composable
fun AccountBookLzhhItem(
    click: () -> Unit = {},//点击
    clickCS: () -> Unit = {},//出售
    clickSH: () -> Unit = {},//损耗
    longClick: () -> Unit = {},//长按
    accountBookLzhh: AccountBookLzhh,//账簿信息
) {
    // Needed to build the Coil ImageRequest below.
    val context = LocalContext.current
    // Because pointerInput is keyed on Unit, the gesture block is not restarted on recomposition
    // and keeps the click and longClick values from the first composition. contentAlignment puts
    // the info bar at the bottom of the image.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .pointerInput(Unit) {
                // A press held past the long-press timeout fires longClick only; a shorter press
                // fires click.
                detectTapGestures(
                    onLongPress = { longClick() },//长按
                    onTap = { click() }
                )
            },
        contentAlignment = Alignment.BottomCenter
    ) {
        // coil
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(
                    if (accountBookLzhh.image.isBlank())
                        R.mipmap.ych
                    else accountBookLzhh.image
                )
                .crossfade(true)
                .transformations(RoundedCornersTransformation(30f))
                .build(),
            contentDescription = "企业绿植花卉图片",
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f), //然后根据AsyncImage的宽度动态设置AsyncImage的高
            placeholder = painterResource(R.drawable.ic_placeholder),
            contentScale = ContentScale.Crop,
        )



        // The alpha of 0.66 applies to the whole bar, text included, so white text over the black
        // background lets part of the image show through.
        Surface(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .alpha(0.66f)
                .clip(RoundedCornerShape(8.dp))
                .background(Color.Black),
            color = Color.Black
        ) {
            // SpaceBetween spreads the four labels across the bar. Each is single-line and
            // ellipsized, so long values are cut rather than wrapped.
            Row(
                modifier = Modifier
                    .height(40.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 2.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    modifier = Modifier.padding(horizontal = 2.dp),
                    text = buildAnnotatedString {
                        append(accountBookLzhh.name)
                    },
                    color = Color.White,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    modifier = Modifier.padding(horizontal = 2.dp),
                    text = buildAnnotatedString {
                        // String concatenation uses the value's default toString; for example, a
                        // price that prints as 12.5 shows as 售价[12.5].
                        append("售价[" + accountBookLzhh.sellingPrice + "]")
                    },
                    color = Color.White,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    modifier = Modifier.padding(horizontal = 2.dp),
                    text = buildAnnotatedString {
                        // Stock is computed here as purchased minus sold, the same formula the
                        // dialogs use; for example, 10 and 4 give 库存[6].
                        append("库存[" + (accountBookLzhh.purchaseCount - accountBookLzhh.sellingCount) + "]")
                    },
                    color = Color.White,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // updateDateTime is read as epoch milliseconds. Only the date is shown, in the
                // device's default time zone, and a new formatter is created on each composition.
                Text(
                    modifier = Modifier.padding(horizontal = 2.dp),
                    text = SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.getDefault()
                    ).format(Date(accountBookLzhh.updateDateTime)),
                    color = Color.White,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        // Has no content, so it draws nothing but its click ripple, while still taking clicks in a
        // 45dp square at the top end corner. Those clicks call clickCS.
        IconButton(
            onClick = { clickCS() },
            modifier = Modifier
                .size(45.dp)
                .align(Alignment.TopEnd)
        ) {
        }
        // Same empty 45dp target at the top start corner, calling clickSH.
        IconButton(
            onClick = { clickSH() },
            modifier = Modifier
                .size(45.dp)
                .align(Alignment.TopStart)
        ) {
        }
    }
}
