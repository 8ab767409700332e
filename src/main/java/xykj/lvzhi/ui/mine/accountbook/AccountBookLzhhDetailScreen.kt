/*
 * Shows the detail page of one green-plant account book: a top bar with back and delete icons, a
 * two-by-two grid of revenue, profit, cost and loss figures, and a list of the book's entries.
 * AccountBookLzhhDetailViewModel supplies all state. The four figures and the selected book are
 * collected from StateFlows, and the entry list is read straight from the view model. A one-shot
 * effect asks the view model to load everything, and the screen recomposes as the collected values
 * arrive. Two row composables draw single entries: a flat coloured card for sales and losses, and
 * an image card with a translucent caption bar.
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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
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
import androidx.navigation.NavController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import xykj.lvzhi.R
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.enums.AccountBookLzhhType
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.viewmodel.mine.accountbook.AccountBookLzhhDetailViewModel

/**
 * The view model defaults to the Hilt instance scoped to the current navigation destination, so a
 * caller such as a preview or test can pass its own.
 */
@Composable
fun AccountBookLzhhDetailScreen(
    navController: NavController,
    accountBookLzhhDetailViewModel: AccountBookLzhhDetailViewModel = hiltViewModel()
) {
    // LocalContext can only be read during composition, so it is captured here and handed to
    // lzhhSummary and lzhhItem as an ordinary argument.
    val context = LocalContext.current

    // Each figure is placed directly as the text of one grid cell; collecting it keeps a
    // subscription open for as long as this screen stays composed.
    val detailRevenue by accountBookLzhhDetailViewModel.accountBookLzhhDetailRevenue.collectAsState()
    val detailProfit by accountBookLzhhDetailViewModel.accountBookLzhhDetailProfit.collectAsState()
    val detailCost by accountBookLzhhDetailViewModel.accountBookLzhhDetailCost.collectAsState()
    val detailLoss by accountBookLzhhDetailViewModel.accountBookLzhhDetailLoss.collectAsState()

    // remember keeps the same list reference across recompositions, and the property is not
    // collected like the values above. The isEmpty and size checks and the sort below read this
    // reference again on every recomposition.
    val accountBookLzhhs = remember { accountBookLzhhDetailViewModel.accountBookLzhhsByCode }

    // The selected book feeds the title, the delete action, the summary header and every list row.
    val accountBookLzhhById by accountBookLzhhDetailViewModel.accountBookLzhhById.collectAsState()

    // Keyed on Unit, so these six requests are issued once, in this order, when the screen first
    // enters composition and are not repeated on recomposition.
    LaunchedEffect(Unit) {
        accountBookLzhhDetailViewModel.getAccountBookLzhhById()
        accountBookLzhhDetailViewModel.selectAccountBookLzhhsByCode()
        accountBookLzhhDetailViewModel.getDetailRevenue()
        accountBookLzhhDetailViewModel.getDetailCost()
        accountBookLzhhDetailViewModel.getDetailLoss()
        accountBookLzhhDetailViewModel.getDetailProfit()
    }

    Column(modifier = Modifier.fillMaxSize()) {
        CommonTopAppBar(modifier = Modifier) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.outline_arrow_back_white),
                    contentDescription = null, modifier = Modifier
                        .size(35.dp)
                        .padding(2.dp)
                        .clickable {
                            // The only way to leave the page from this bar. The icon has no
                            // content description, so screen readers announce nothing for it.
                            navigateBack(
                                navController
                            )
                        }
                )
                // The title is built from whatever name the collected book currently holds, so it
                // changes once the view model loads the book.
                Text(
                    text = "[${accountBookLzhhById.name}]详情管理",
                    modifier = Modifier,
                    color = Color.White,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
                Image(
                    painter = painterResource(id = R.drawable.delete_outline_white),
                    contentDescription = null, modifier = Modifier
                        .size(35.dp)
                        .padding(2.dp)
                        .clickable {
                            // The currently collected book and the view model are passed as they
                            // stand. Nothing on this screen asks for confirmation before the call.
                            deleteLzhh(
                                accountBookLzhhById,
                                accountBookLzhhDetailViewModel
                            )
                        }
                )
            }
        }
        Column(modifier = Modifier
            .padding(4.dp)
            .fillMaxSize()) {
            // aspectRatio(3f) sets the grid's height to a third of its width. For example, a 360dp
            // width gives a 120dp grid, and the two weighted rows get 60dp each.
            Column(modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(3f)) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Within each row, the two cells share the width equally through weight(1f).
                    // Each cell splits its height equally between a label and a value.
                    Column(
                        modifier = Modifier
                            .padding(4.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .border(0.5.dp, Color.Green)
                            .weight(1f)
                    ) {
                        // The label here means revenue; the cells that follow hold profit, cost
                        // and loss, each framed by a thin border of a different colour.
                        Text(
                            text = "【营收】",
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            textAlign = TextAlign.Center
                        )
                        Text(
                            text = detailRevenue,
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
                            text = "【利润】",
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            textAlign = TextAlign.Center
                        )
                        Text(
                            text = detailProfit,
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
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        modifier = Modifier
                            .padding(4.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .border(0.5.dp, Color.Cyan)
                            .weight(1f)
                    ) {
                        Text(
                            text = "【成本】",
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            textAlign = TextAlign.Center
                        )
                        Text(
                            text = detailCost,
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
                            text = "【损耗】",
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            textAlign = TextAlign.Center
                        )
                        Text(
                            text = detailLoss,
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
            HorizontalDivider()
            // This hint is drawn only when the list is empty; the LazyColumn below is still
            // composed in that case.
            if (accountBookLzhhs.isEmpty()) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(text = "提示信息")
                    Text(text = "您还没有添加绿植花卉账簿内容")
                    Text(text = "点击右上角 + 添加绿植花卉账簿内容")
                }
            }
            // The LazyColumn holds a summary header followed by the entries. Entries are spaced
            // 4dp apart and inset by 4dp of content padding.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The header item has no key and is always first, so the sort below does not move
                // it.
                item {
                    lzhhSummary(accountBookLzhhById, accountBookLzhhDetailViewModel,context)
                }
                // sortedByDescending returns a new list and leaves the view model's list
                // untouched. The sort runs again each time this content lambda is re-run.
                val sortedLzhhs = accountBookLzhhs.sortedByDescending { sortKey(it) }
                // LazyColumn requires keys to be unique, so sortKey must give a distinct value for
                // each entry or the list throws at runtime.
                items(sortedLzhhs, key = { sortKey(it) }) {
                    lzhhItem(it, accountBookLzhhDetailViewModel, accountBookLzhhById,context)
                }
            }
            // The hint tells the user that a long press deletes an entry; it appears only when
            // there is exactly one entry.
            if (accountBookLzhhs.size == 1) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(text = "提示信息")
                    Text(text = "长按条目删除绿植花卉账簿内容")
                }
            }
        }
    }
}

/**
 * 账簿详情页中的出售/损耗条目
 */
@Composable
fun AccountBookLzhhDetailOtherItem(
    click: () -> Unit = {},
    longClick: () -> Unit = {},
    accountBookLzhh: AccountBookLzhh
) {
    // aspectRatio(4f) makes the card a quarter as tall as it is wide, so a 360dp-wide card is 90dp
    // tall. clip comes before background so the gradient follows the rounded corners.
    Row(modifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(8.dp))
        .aspectRatio(4f)
        .background(
            Brush.linearGradient(
                colors = if (AccountBookLzhhType.CHUSHOU.flagName == accountBookLzhh.flag) {
                    // Only the sale flag gets the green-to-blue gradient. Every other flag,
                    // including one that matches no known type, gets the grey gradient.
                    listOf(Color(0xFF43CD80), Color(0xFF8DB6CD))
                } else {
                    listOf(Color(0xFF9E9E9E), Color(0xFFBABABA))
                }
            )
        )
        .pointerInput(Unit) {
            // A long press calls longClick and a tap calls click; one gesture never triggers both.
            // The let receiver is a non-null parameter, so longClick always runs on a long press.
            detectTapGestures(
                onLongPress = { accountBookLzhh.let { longClick() } },
                onTap = { click() }
            )
        }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier
            .padding(8.dp)
            .weight(2f)) {
            // insertDateTime is read as epoch milliseconds and formatted in the device's default
            // time zone. The date and the time of day go on separate lines.
            Text(
                text = SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.getDefault()
                ).format(Date(accountBookLzhh.insertDateTime)),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            Text(
                text = SimpleDateFormat(
                    "HH:mm:ss",
                    Locale.getDefault()
                ).format(Date(accountBookLzhh.insertDateTime)),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
        // The label mirrors the gradient test, meaning sale for the sale flag and loss for
        // everything else.
        Text(
            text = if (AccountBookLzhhType.CHUSHOU.flagName == accountBookLzhh.flag) {
                "[出售]"
            } else {
                "[损耗]"
            },
            modifier = Modifier
                .padding(8.dp)
                .weight(1f)
        )
        // The three parts split the row 2:1:3, so the price block gets half the width that weights
        // assign.
        Column(modifier = Modifier
            .padding(8.dp)
            .weight(3f)) {
            // The pattern "0.00" always prints two decimals and at least one integer digit, so 0.5
            // becomes "0.50". Rounding uses DecimalFormat's default mode, HALF_EVEN.
            val decimalFormat = DecimalFormat("0.00")
            Text(text = "单价[${decimalFormat.format(accountBookLzhh.sellingPrice)}]")
            Text(text = "数量[${decimalFormat.format(accountBookLzhh.sellingCount)}]")
            // The total is derived on screen rather than stored. For example, a count of 3 at a
            // price of 2.5 formats as "7.50".
            Text(text = "总价[${decimalFormat.format(accountBookLzhh.sellingCount * accountBookLzhh.sellingPrice)}]")
        }
    }
}

/**
 * 账簿详情页中的条目
 */
@Composable
fun AccountBookLzhhDetailItem(
    click: () -> Unit = {},
    longClick: () -> Unit = {},
    accountBookLzhh: AccountBookLzhh
) {
    // BottomCenter alignment places the caption Surface over the lower edge of the image instead
    // of below it. The whole card takes tap and long-press gestures, as the flat card does.
    Box(modifier = Modifier
        .fillMaxWidth()
        .pointerInput(Unit) {
            detectTapGestures(
                onLongPress = { accountBookLzhh.let { longClick() } },
                onTap = { click() }
            )
        }, contentAlignment = Alignment.BottomCenter) {
        // The image keeps a 16:9 ratio at full width, so a 360dp width gives about 202.5dp of
        // height. Crop fills that box without letterboxing.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(if (accountBookLzhh.image.isBlank()) R.mipmap.ych else accountBookLzhh.image)
                .crossfade(true)
                .transformations(RoundedCornersTransformation(30f))
                .build(),
            contentDescription = "绿植花卉图片",
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16 / 9f),
            placeholder = painterResource(id = R.drawable.ic_placeholder),
            contentScale = ContentScale.Crop
        )
        // alpha(0.66f) makes the black bar partly see-through, so the photo shows through the 40dp
        // caption strip.
        Surface(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .alpha(0.66f)
                .clip(RoundedCornerShape(8.dp))
                .background(color = Color.Black),
            color = Color.Black
        ) {
            Row(
                modifier = Modifier
                    .height(40.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 2.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The name is limited to one line and ends with an ellipsis when too long, so it
                // cannot push the three fields after it out of the bar.
                Text(
                    text = buildAnnotatedString { append(accountBookLzhh.name) },
                    modifier = Modifier.padding(horizontal = 2.dp),
                    color = Color.White,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Purchase entries show the purchase price, while sale and loss entries both show
                // sellingPrice under different labels. A flag that matches none of the three shows
                // an error text instead of a price.
                Text(
                    text = when (accountBookLzhh.flag) {
                        AccountBookLzhhType.GOUJIN.flagName -> {
                            "进价[${accountBookLzhh.purchasePrice}]"
                        }

                        AccountBookLzhhType.CHUSHOU.flagName -> {
                            "售价[${accountBookLzhh.sellingPrice}]"
                        }

                        AccountBookLzhhType.SUNHAO.flagName -> {
                            "损价[${accountBookLzhh.sellingPrice}]"
                        }

                        else -> "显示错误"
                    },
                    modifier = Modifier.padding(horizontal = 2.dp),
                    color = Color.White,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = when (accountBookLzhh.flag) {
                        // Stock for a purchase entry is derived as purchaseCount minus
                        // sellingCount: 10 bought and 4 sold shows 6. Sale and loss entries show
                        // sellingCount directly.
                        AccountBookLzhhType.GOUJIN.flagName -> {
                            "库存[${accountBookLzhh.purchaseCount - accountBookLzhh.sellingCount}]"
                        }

                        AccountBookLzhhType.CHUSHOU.flagName -> {
                            "出售[${accountBookLzhh.sellingCount}]"
                        }

                        AccountBookLzhhType.SUNHAO.flagName -> {
                            "损耗[${accountBookLzhh.sellingCount}]"
                        }

                        else -> "显示错误"
                    },
                    modifier = Modifier.padding(horizontal = 2.dp),
                    color = Color.White,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The date uses the same default-locale, default-time-zone formatting as the flat
                // card, without the time of day.
                Text(
                    text = SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.getDefault()
                    ).format(Date(accountBookLzhh.insertDateTime)),
                    modifier = Modifier.padding(horizontal = 2.dp),
                    color = Color.White,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
