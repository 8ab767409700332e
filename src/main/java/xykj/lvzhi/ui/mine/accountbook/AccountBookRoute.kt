/*
 * Renders an account-book screen: four running totals (revenue, profit, cost, loss) above a list
 * of entries, each shown as an image card with a translucent caption bar. AccountBookRoute reads
 * four totals and a refresh flag from the view model's StateFlows and hands plain values to the
 * stateless AccountBookScreen. The entry list is the view model's own SnapshotStateList, so adding
 * or removing entries recomposes the list directly. Tapping a card sends the entry as JSON to the
 * detail route, and long-pressing asks for confirmation before the view model's delete runs.
 */
package xykj.lvzhi.ui.mine.accountbook

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshots.SnapshotStateList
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.kongzue.dialogx.dialogs.MessageDialog
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import xykj.lvzhi.R
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.data.viewmodel.mine.accountbook.AccountBookLzhhViewModel
import xykj.lvzhi.ui.common.CommonTopAppBar

/**
 * Route wrapper that turns view-model state into parameters, so AccountBookScreen can be previewed
 * or reused with fixed values and a hand-built list.
 */
@Composable
fun AccountBookRoute(
    toBack: () -> Unit,
    navigateAddAccountBook: () -> Unit,
    navigateAccountBookDetail: (data: String, type: String) -> Unit,
    model: AccountBookLzhhViewModel = hiltViewModel()
) {
    // 总营收
    val accountBookLzhhRevenue = model.accountBookLzhhRevenue.collectAsState()
    // 总利润
    val accountBookLzhhProfit = model.accountBookLzhhProfit.collectAsState()
    // 总成本
    val accountBookLzhhCost = model.accountBookLzhhCost.collectAsState()
    // 总损耗
    val accountBookLzhhLoss = model.accountBookLzhhLoss.collectAsState()
    // 是否刷新数据
    val isRefreshAccountBookData = model.isRefreshAccountBookData.collectAsState()
    // Totals are passed as unwrapped Double values, so each emission from a total's flow
    // recomposes only with the new number.
    AccountBookScreen(
        toBack = toBack,
        navigateAddAccountBook = navigateAddAccountBook,
        navigateAccountBookDetail = navigateAccountBookDetail,
        accountBookRevenue = accountBookLzhhRevenue.value,
        accountBookProfit = accountBookLzhhProfit.value,
        accountBookCost = accountBookLzhhCost.value,
        accountBookLoss = accountBookLzhhLoss.value,
        gouJinAccountBookLzhhList = model.gouJinAccountBookLzhhList,
        deleteAccountBookLzhh = { accountBook -> model.deleteAccountBookLzhh(accountBook) }
    )
    // The effect is keyed on the flag, so it restarts on every change of the flag; it does not
    // rerun while the flag stays true.
    LaunchedEffect(key1 = isRefreshAccountBookData.value) {
        // A change to false also restarts the effect, but this guard makes that pass do nothing;
        // only a change to true reloads.
        if (isRefreshAccountBookData.value) {
            // Reloads the totals through the view model whenever a refresh is signalled.
            model.selectAccountBookValues()
        }
    }
}

// 绿植花卉 企业账簿内容界面
@Composable
fun AccountBookScreen(
    // 返回
    toBack: () -> Unit = {},
    // 添加
    navigateAddAccountBook: () -> Unit = {},
    // 详情
    navigateAccountBookDetail: (data: String, type: String) -> Unit,
    // 总营收
    accountBookRevenue: Double = 0.0,
    // 总利润
    accountBookProfit: Double = 0.0,
    // 总成本
    accountBookCost: Double = 0.0,
    // 总损耗
    accountBookLoss: Double = 0.0,
    // 绿植花卉 企业账簿
    gouJinAccountBookLzhhList: SnapshotStateList<AccountBookLzhh>,
    // 删除绿植花卉 企业账簿内容
    deleteAccountBookLzhh: (accountBookLzhh: AccountBookLzhh) -> Unit = {},
) {
    val context = LocalContext.current
    // The top bar carries the back and add actions; the body is padded by innerPadding so it
    // starts below the bar.
    Scaffold(topBar = {
        CommonTopAppBar(Modifier) {
            accountBookTopBarContent(
                toBack = toBack,
                navigateAddAccountBook = navigateAddAccountBook
            )
        }
    }) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(3.dp)
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // Height is one third of the width, for example 360dp wide gives 120dp, split evenly
            // between the two rows below.
            Column(modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(3f)
            ) {
                // Each row takes half of the summary block's height, and its two bordered cells
                // each take half of the row's width.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f, fill = true),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 总营收
                    Column(
                        modifier = Modifier
                            .padding(4.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .border(0.5.dp, Color.Green)
                            .weight(1f, fill = true)
                    ) {
                        // Label and value each take half of the cell's height, so the label sits
                        // above the number.
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(
                                    1f, fill = true
                                ),
                            text = "【总营收】",
                            textAlign = TextAlign.Center
                        )
                        // The pattern always gives two decimals and at least one integer digit,
                        // without grouping: 1234.5 becomes "1234.50" and 0.0 becomes "0.00". The
                        // decimal separator follows the default locale.
                        Text(
                            text = DecimalFormat("0.00").format(accountBookRevenue),
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f, fill = true),
                            textAlign = TextAlign.Center
                        )
                    }
                    // 总利润
                    Column(
                        modifier = Modifier
                            .padding(4.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .border(0.5.dp, Color.Blue)
                            .weight(1f, fill = true)
                    ) {
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f, fill = true),
                            text = "【总利润】",
                            textAlign = TextAlign.Center
                        )
                        // Same two-decimal formatting as the revenue cell.
                        Text(
                            text = DecimalFormat("0.00").format(accountBookProfit),
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f, fill = true),
                            textAlign = TextAlign.Center
                        )
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f, fill = true),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 总成本
                    Column(
                        modifier = Modifier
                            .padding(4.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .border(0.5.dp, Color.Cyan)
                            .weight(1f, fill = true)
                    ) {
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f, fill = true),
                            text = "【总成本】",
                            textAlign = TextAlign.Center
                        )
                        // Same two-decimal formatting as the revenue cell.
                        Text(
                            text = DecimalFormat("0.00").format(accountBookCost),
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f, fill = true),
                            textAlign = TextAlign.Center
                        )
                    }
                    // 总损耗
                    Column(
                        modifier = Modifier
                            .padding(4.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .border(0.5.dp, Color.Red)
                            .weight(1f, fill = true)
                    ) {
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f, fill = true),
                            text = "【总损耗】",
                            textAlign = TextAlign.Center
                        )
                        // Same two-decimal formatting as the revenue cell.
                        Text(
                            text = DecimalFormat("0.00").format(accountBookLoss),
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f, fill = true),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
            HorizontalDivider()
            // With no entries, a full-size hint fills the body. The LazyColumn below is still
            // composed but has nothing to show.
            if (gouJinAccountBookLzhhList.isEmpty()) {
                Column(modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center) {
                    Text(text = "提示信息")
                    Text(text = "您还没有添加绿植花卉账簿内容")
                    Text(text = "点击右上角 + 添加绿植花卉账簿内容")
                }
            }
            // The block reads the snapshot list, so any add or delete re-runs the sort and
            // rebuilds the items.
            LazyColumn(modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // 倒序
                val goujinAccountBookList = gouJinAccountBookLzhhList
                    .sortedByDescending { accountBook -> accountBook.id }
                // Items are keyed by id after a descending sort (ids 3, 7, 5 show as 7, 5, 3), and
                // Compose requires these keys to be unique. A tap passes the entry's JSON with the
                // type "detail"; a long press routes to the delete callback.
                items(items = goujinAccountBookList, key = { accountBook -> accountBook.id }) { item ->
                    AccountBookLzhhItem(
                        click = { navigateAccountBookDetail(item.toJson(), "detail") },
                        longClick = { deleteAccountBookLzhh(item) },
                        accountBook = item
                    )
                }
            }
            // The delete hint appears only when exactly one entry exists. It shows neither when
            // the list is empty nor when it has two or more entries.
            if (gouJinAccountBookLzhhList.size == 1) {
                Column(modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center) {
                    Text(text = "提示信息")
                    Text(text = "长按条目删除绿植花卉账簿内容")
                }
            }
        }
    }
}

// 绿植花卉 企业账簿内容
@Composable
fun AccountBookLzhhItem(
    // 单击事件
    click: () -> Unit = {},
    // 长按事件
    longClick: () -> Unit = {},
    accountBook: AccountBookLzhh
) {
    // The image fills the box, and BottomCenter alignment overlays the caption bar on the image's
    // lower edge.
    Box(modifier = Modifier
        .fillMaxWidth()
        .pointerInput(accountBook, click, longClick) {
            // A long press does not delete at once: it opens a DialogX message dialog naming the
            // entry, and only the OK button calls longClick. Cancel just closes the dialog.
            detectTapGestures(
                onLongPress = {
                    // 长按先确认再删除
                    MessageDialog
                        .show(
                            "警告",
                            "您将删除『${accountBook.name}』条目",
                            "确定",
                            "取消"
                        ).setOkButton { baseDialog, v ->
                            longClick()
                            // Returning false from the OK listener lets DialogX dismiss the dialog
                            // after the delete callback has run.
                            false
                        }
                }, onTap = {
                    click()
                }
            )
        },
        contentAlignment = Alignment.BottomCenter,
    ) {
        val context = LocalContext.current
        // A blank image string, whether empty or whitespace only, falls back to the bundled
        // mipmap; otherwise the string is loaded as Coil data. Coil's corner transformation takes
        // a radius in pixels, here 30.
        val builder = ImageRequest.Builder(context)
            .data(if (accountBook.image.isBlank()) R.mipmap.ic_ych else accountBook.image)
            .crossfade(true)
            .transformations(RoundedCornersTransformation(30f))
        // Shown while the image request is still loading.
        val placeholder = painterResource(R.drawable.lzhh_placeholder)
        // Cropped to 16:9, so a 360dp-wide card is about 202.5dp tall whatever the source image's
        // shape.
        AsyncImage(
            model = builder.build(),
            contentDescription = "企业绿植花卉图片",
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(ratio = 16f / 9f),
            placeholder = placeholder,
            contentScale = ContentScale.Crop
        )
        // 每个企业绿植花卉的 记录内容
        Surface(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .alpha(0.66f)
                .clip(RoundedCornerShape(8.dp))
                .background(Color.Black),
            color = Color.Black
        ) {
            // SpaceBetween spreads the four captions across the 40dp bar. Each caption is
            // single-line with an ellipsis, so long names are cut rather than wrapped.
            Row(
                modifier = Modifier
                    .height(40.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 2.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The entry name is appended as a plain annotated string with no styling spans.
                Text(
                    text = buildAnnotatedString { append(accountBook.name) },
                    modifier = Modifier.padding(horizontal = 2.dp),
                    fontSize = 14.sp,
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The selling price is printed with the type's default string form, not with the
                // two-decimal format used for the totals.
                Text(
                    text = buildAnnotatedString { append("售价[${accountBook.sellingPrice}]") },
                    modifier = Modifier.padding(horizontal = 2.dp),
                    fontSize = 12.sp,
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Stock is derived as purchased minus sold. For example, 50 purchased and 12 sold
                // shows "库存[38]"; if more was sold than purchased, the value shown is negative.
                Text(
                    text = buildAnnotatedString { append("库存[${accountBook.purchaseCount - accountBook.sellingCount}]") },
                    modifier = Modifier.padding(horizontal = 2.dp),
                    fontSize = 12.sp,
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // updateDateTime goes through Date(long), so it is read as epoch milliseconds and
                // formatted in the device's default time zone. For example, 0 shows as 1970-01-01
                // in UTC. A new formatter is built on each recomposition.
                Text(
                    text = (SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.getDefault()
                    )).format(Date(accountBook.updateDateTime)),
                    modifier = Modifier.padding(horizontal = 2.dp),
                    fontSize = 12.sp,
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
